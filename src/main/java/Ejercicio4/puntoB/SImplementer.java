/*
 * Server-side remote object: logs the requested path, then constructs SobelMain with both
 * arguments.
 */
package Ejercicio4.puntoB;

import java.io.IOException;

public class SImplementer implements IRemota {

	public void FiltroSobelRemoto(String img, int tamaño) throws IOException {
		
		System.out.println("Se aplicará el filtro a la imagen: " + img);
		
		new SobelMain(img,tamaño);
		
	}

}
