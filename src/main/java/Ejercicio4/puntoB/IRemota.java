/*
 * RMI contract: process an image file given by path and size.
 */
package Ejercicio4.puntoB;

import java.io.IOException;
import java.rmi.Remote;

public interface IRemota extends Remote{

	public void FiltroSobelRemoto(String nombre, int tamaño) throws IOException;
	
}
