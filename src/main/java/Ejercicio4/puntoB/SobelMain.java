package Ejercicio4.puntoB;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class SobelMain {
	
	// Máscaras de Sobel de 3 x 3
	private static final int[][] GX = { { -1, 0, 1 }, { -2, 0, 2 }, { -1, 0, 1 } };
	private static final int[][] GY = { { -1, -2, -1 }, { 0, 0, 0 }, { 1, 2, 1 } };
	
	// Filtra la imagen y la sobrescribe en la misma ruta
	public SobelMain(String img, int tamaño) throws IOException {
		this(img, tamaño, img);
	}
	
	// Filtra el cuadro de tamaño x tamaño de la imagen y escribe el resultado en salida como PNG
	protected SobelMain(String img, int tamaño, String salida) throws IOException {
		
		BufferedImage imagen = ImageIO.read(new File(img));
		
		// Nivel de gris de cada pixel
		int[][] gris = new int[tamaño][tamaño];
		for (int i = 0; i < tamaño; i++) {
			for (int j = 0; j < tamaño; j++) {
				int rgb = imagen.getRGB(j, i);
				gris[i][j] = (((rgb >> 16) & 0xff) + ((rgb >> 8) & 0xff) + (rgb & 0xff)) / 3;
			}
		}
		
		Reflection reflection = new Reflection();
		int[][] padded = reflection.conv(gris, 3, 3);
		
		// Aplicar las máscaras sobre la imagen con relleno
		double[][] sobel = new double[padded.length][padded[0].length];
		for (int i = 1; i < padded.length - 1; i++) {
			for (int j = 1; j < padded[0].length - 1; j++) {
				int gx = 0;
				int gy = 0;
				for (int k = 0; k < 3; k++) {
					for (int l = 0; l < 3; l++) {
						gx += GX[k][l] * padded[i + k - 1][j + l - 1];
						gy += GY[k][l] * padded[i + k - 1][j + l - 1];
					}
				}
				sobel[i][j] = Math.min(255, Math.sqrt(gx * gx + gy * gy));
			}
		}
		
		int[][] bordes = reflection.ScaleDown(sobel, 3, 3, tamaño);
		
		BufferedImage resultado = new BufferedImage(tamaño, tamaño, BufferedImage.TYPE_INT_RGB);
		for (int i = 0; i < tamaño; i++) {
			for (int j = 0; j < tamaño; j++) {
				int v = bordes[i][j];
				resultado.setRGB(j, i, (v << 16) | (v << 8) | v);
			}
		}
		
		ImageIO.write(resultado, "png", new File(salida));
		
	}

}
