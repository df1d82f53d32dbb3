/*
 * Starts sixteen filter servers on ports 9001 to 9016 inside the test JVM and deletes both
 * expected outputs, so stale files cannot pass. It then runs ClientSobel and checks that each
 * regenerated image is a 400 x 400 edge map.
 */
package Ejercicio4.puntoB;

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
			SobelMainTest.comprobarBordes(ImageIO.read(new File(s)), 400, s);
		}
	}

}
