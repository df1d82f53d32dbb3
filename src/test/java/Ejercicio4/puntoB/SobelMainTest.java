/*
 * Tests the Sobel filter end to end. Main must write a 500 x 500 paisajeSobelA.png, and a
 * synthetic step image must give one two-column edge with zero everywhere else. comprobarBordes is
 * shared with ClientSobelTest.
 */
package Ejercicio4.puntoB;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class SobelMainTest {
	
	// La imagen filtrada mide lado x lado, el fondo liso queda negro y los contornos blancos
	static void comprobarBordes(BufferedImage img, int lado, String nombre) {
		assertEquals(lado, img.getWidth(), nombre);
		assertEquals(lado, img.getHeight(), nombre);
		int negros = 0, blancos = 0;
		for (int y = 0; y < lado; y++) {
			for (int x = 0; x < lado; x++) {
				// Output pixels are gray, with equal channels, so the low byte gives the filter
				// value.
				int v = img.getRGB(x, y) & 0xff;
				if (v == 0) negros++;
				if (v > 200) blancos++;
			}
		}
		// More than half the pixels must be exactly zero, and more pixels than one side's length
		// must be above 200.
		assertTrue(negros > lado * lado / 2, nombre + ": el fondo liso queda negro");
		assertTrue(blancos > lado, nombre + ": los contornos quedan blancos");
	}
	
	@Test
	public void mainEscribeElPaisajeFiltrado() throws Exception {
		File salida = new File("src/image_ejercicio4/paisajeSobelA.png");
		// Deleted first, so only a file newly written by Main.main can pass.
		salida.delete();
		
		Main.main(new String[0]);
		
		comprobarBordes(ImageIO.read(salida), 500, salida.getPath());
	}
	
	@Test
	public void escalonDaUnaLineaYLoLisoDaCero(@TempDir Path dir) throws Exception {
		// 16 x 16, gris 50 a la izquierda de la columna 6 y 200 desde ella; se filtra el cuadro de 12
		BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < 16; y++) {
			for (int x = 0; x < 16; x++) {
				int v = x < 6 ? 50 : 200;
				img.setRGB(x, y, (v << 16) | (v << 8) | v);
			}
		}
		File archivo = dir.resolve("escalon.png").toFile();
		ImageIO.write(img, "png", archivo);
		
		// The two-argument constructor overwrites its input, so the result is read back from the
		// same file.
		new SobelMain(archivo.getPath(), 12);
		
		BufferedImage res = ImageIO.read(archivo);
		assertEquals(12, res.getWidth());
		assertEquals(12, res.getHeight());
		for (int y = 0; y < 12; y++) {
			for (int x = 0; x < 12; x++) {
				// At x = 5, the neighbours are 50 on the left and 200 on the right, so gx = 4 *
				// 150 = 600, which is capped to 255. x = 6 gives the same. Elsewhere both sides
				// are equal, and the reflected border adds no step.
				int esperado = (x == 5 || x == 6) ? 255 : 0;
				assertEquals(esperado, res.getRGB(x, y) & 0xff, "pixel " + x + "," + y);
			}
		}
	}

}
