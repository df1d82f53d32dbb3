/*
 * Checks that conv surrounds an image with a one-pixel border that copies the nearest edge value.
 * A 3 x 3 grid becomes 5 x 5 and a 2 x 3 grid becomes 4 x 5. It also checks that ScaleDown turns
 * the padded 5 x 5 back into the original 3 x 3.
 */
package Ejercicio4.puntoB;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

public class ReflectionTest {
	
	@Test
	public void espejoYVueltaAlTamañoOriginal() {
		Reflection r = new Reflection();
		int[][] img = { { 1, 2, 3 }, { 4, 5, 6 }, { 7, 8, 9 } };
		
		int[][] padded = r.conv(img, 3, 3);
		int[][] esperado = {
			{ 1, 1, 2, 3, 3 },
			{ 1, 1, 2, 3, 3 },
			{ 4, 4, 5, 6, 6 },
			{ 7, 7, 8, 9, 9 },
			{ 7, 7, 8, 9, 9 } };
		assertArrayEquals(esperado, padded);
		
		// ScaleDown takes doubles, so the padded ints are copied across one by one.
		double[][] d = new double[5][5];
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++) {
				d[i][j] = padded[i][j];
			}
		}
		assertArrayEquals(img, r.ScaleDown(d, 3, 3, 3));
		
		// Imagen no cuadrada: 2 filas y 3 columnas
		int[][] rect = { { 1, 2, 3 }, { 4, 5, 6 } };
		int[][] esperadoRect = {
			{ 1, 1, 2, 3, 3 },
			{ 1, 1, 2, 3, 3 },
			{ 4, 4, 5, 6, 6 },
			{ 4, 4, 5, 6, 6 } };
		assertArrayEquals(esperadoRect, r.conv(rect, 3, 3));
	}

}
