package Ejercicio4.puntoA;

import java.io.IOException;

// Filtro de Sobel en un solo proceso: el mismo filtro de puntoB, con el resultado en paisajeSobelA.png
public class SobelMain extends Ejercicio4.puntoB.SobelMain {
	
	public SobelMain(String img, int tamaño) throws IOException {
		super(img, tamaño, "src/image_ejercicio4/paisajeSobelA.png");
	}

}
