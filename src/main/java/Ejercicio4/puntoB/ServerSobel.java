/*
 * Starts an RMI registry on the port given as the first argument and binds an exported
 * SImplementer there under the name "filtro". main then returns, and the RMI runtime keeps
 * serving.
 */
package Ejercicio4.puntoB;

import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;

public class ServerSobel {
	
	// Lo exportado debe seguir alcanzable mientras se sirve, o la JVM lo recolecta
	private static final List<Remote> exportados = new ArrayList<>();
	
	public static void main(String[] args) throws Exception {
		
		int puerto = Integer.parseInt(args[0]);
		
		Registry registry = LocateRegistry.createRegistry(puerto);
		SImplementer filtro = new SImplementer();
		// Port 0 lets the runtime choose any free port for the remote object, apart from the
		// registry port.
		Remote stub = UnicastRemoteObject.exportObject(filtro, 0);
		registry.bind("filtro", stub);
		
		exportados.add(registry);
		exportados.add(filtro);
		
		System.out.println("Servidor del filtro listo en el puerto " + puerto);
		
	}

}
