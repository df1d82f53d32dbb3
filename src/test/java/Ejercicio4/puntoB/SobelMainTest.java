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
	
	@Test
	public void mainEscribeElPaisajeFiltrado() throws Exception {
		File salida = new File("src/image_ejercicio4/paisajeSobelA.png");
		salida.delete();
		
		Main.main(new String[0]);
		
		BufferedImage img = ImageIO.read(salida);
		assertEquals(500, img.getWidth());
		assertEquals(500, img.getHeight());
		int negros = 0, blancos = 0;
		for (int y = 0; y < 500; y++) {
			for (int x = 0; x < 500; x++) {
				int v = img.getRGB(x, y) & 0xff;
				if (v == 0) negros++;
				if (v > 200) blancos++;
			}
		}
		assertTrue(negros > 500 * 500 / 2, "el fondo liso queda negro");
		assertTrue(blancos > 500, "los contornos quedan blancos");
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
		
		new SobelMain(archivo.getPath(), 12);
		
		BufferedImage res = ImageIO.read(archivo);
		assertEquals(12, res.getWidth());
		assertEquals(12, res.getHeight());
		for (int y = 0; y < 12; y++) {
			for (int x = 0; x < 12; x++) {
				int esperado = (x == 5 || x == 6) ? 255 : 0;
				assertEquals(esperado, res.getRGB(x, y) & 0xff, "pixel " + x + "," + y);
			}
		}
	}

}
