package Ejercicio4.puntoB;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

public class ClientSobelTest {
	
	@Test
	public void dieciseisServidoresFiltranLosPedazos() throws Exception {
		for (int puerto = 9001; puerto <= 9016; puerto++) {
			ServerSobel.main(new String[] { String.valueOf(puerto) });
		}
		String[] salidas = { "src/image_ejercicio4/paisajeSobelB_4pedazos.png", "src/image_ejercicio4/paisajeSobelB_16pedazos.png" };
		for (String s : salidas) {
			new File(s).delete();
		}
		
		ClientSobel.main(new String[0]);
		
		for (String s : salidas) {
			BufferedImage img = ImageIO.read(new File(s));
			assertEquals(400, img.getWidth(), s);
			assertEquals(400, img.getHeight(), s);
			int negros = 0, blancos = 0;
			for (int y = 0; y < 400; y++) {
				for (int x = 0; x < 400; x++) {
					int v = img.getRGB(x, y) & 0xff;
					if (v == 0) negros++;
					if (v > 200) blancos++;
				}
			}
			assertTrue(negros > 400 * 400 / 2, s + ": el fondo liso queda negro");
			assertTrue(blancos > 400, s + ": los contornos quedan blancos");
		}
	}

}
