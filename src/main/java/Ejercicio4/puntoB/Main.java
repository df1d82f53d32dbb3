/*
 * Times one local run of Ejercicio4.puntoA.SobelMain on the landscape image with argument 500,
 * printing the raw nanoTime stamps and the elapsed time in seconds.
 */
package Ejercicio4.puntoB;

import java.io.IOException;

public class Main {
	
	private static final String sInput = "src/image_ejercicio4/paisaje.jpg";
	
	public static void main(String args[]) throws IOException {
		
		System.out.println("Cargando imagen...");
		
		long startTime = System.nanoTime();
        System.out.println("\nTiempo de inicio de procesamiento (en ns): " + startTime);
        
		new Ejercicio4.puntoA.SobelMain(sInput, 500);
		
		long endTime = System.nanoTime();
        System.out.println("\nTiempo de fin de procesamiento (en ns): " + endTime);
        
        System.out.println("\nLa imagen ha sido creada en el directorio src/image_ejercicio4/paisajeSobelA.png");
		        
        // The cast makes this a double division, e.g. 1,500,000,000 ns gives 1.5 s.
        double tiempo = (double)(endTime-startTime)/1000000000;
		System.out.println("\nTiempo total de ejecucion: " + tiempo + " segundos");
		
	}

}
