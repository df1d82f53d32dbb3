/*
 * Benchmarks filtering one image over RMI in two rounds. First it crops the upper-left 400x400
 * area of the source into 4 tiles of 200 pixels, then into 16 tiles of 100 pixels, and writes each
 * tile as a PNG. For each tile it asks a separate registry on localhost to filter that file by
 * path. It then reads the same files back and pastes them into a 400x400 mosaic. Both rounds share
 * one source image and one try block, so any failure stops everything after it.
 */
package Ejercicio4.puntoB;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

import javax.imageio.ImageIO;

public class ClientSobel {	
	
	public static void main(String[] args) {
		
		try {
				
			// The source must cover at least 400x400 pixels, otherwise a later getSubimage call
			// throws RasterFormatException; ImageIO.read returns null when no reader handles the
			// file, which would surface as a NullPointerException at the first crop.
			BufferedImage imagen = ImageIO.read(new File("src/image_ejercicio4/paisaje.jpg"));			
		
			// Dividir imagen en 4 partes
			System.out.println("La imagen se dividirá en 4 partes y será atendida por 4 procesos");
			
			// getSubimage takes x (column) before y (row), so tile 2 at (0, 200) is the lower-left
			// quarter and tile 3 at (200, 0) the upper-right; the draw calls further down reuse
			// these same origins.
			BufferedImage img1 = imagen.getSubimage( 0, 0, 200, 200 );
			File outputfile1 = new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo1.png");
			// The server receives only a path string, never pixels, so each tile is written to its
			// file before that path is sent.
			ImageIO.write(img1, "png", outputfile1);
		
			BufferedImage img2 = imagen.getSubimage( 0, 200, 200, 200 );
			File outputfile2 = new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo2.png");
			ImageIO.write(img2, "png", outputfile2);
		
			BufferedImage img3 = imagen.getSubimage( 200, 0, 200, 200 );
			File outputfile3 = new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo3.png");
			ImageIO.write(img3, "png", outputfile3);
		
			BufferedImage img4 = imagen.getSubimage( 200, 200, 200, 200 );
			File outputfile4 = new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo4.png");
			ImageIO.write(img4, "png", outputfile4);
			
			
			// Obtener stubs, uno por cada proceso a usar en este caso 4
			Registry registry_4_1 = LocateRegistry.getRegistry("localhost", 9001);
			// Each tile uses its own registry port, 9001 to 9004, where an IRemota must be bound
			// under the name filtro; an unreachable registry or missing binding throws here and
			// skips both rounds.
			IRemota f1 = (IRemota)registry_4_1.lookup("filtro");

			Registry registry_4_2 = LocateRegistry.getRegistry("localhost", 9002);
			IRemota f2 = (IRemota)registry_4_2.lookup("filtro");

			Registry registry_4_3 = LocateRegistry.getRegistry("localhost", 9003);
			IRemota f3 = (IRemota)registry_4_3.lookup("filtro");

			Registry registry_4_4 = LocateRegistry.getRegistry("localhost", 9004);
			IRemota f4 = (IRemota)registry_4_4.lookup("filtro");
						
			// Only the remote calls fall inside this timing window; cropping, writing and stub
			// lookup happen before it.
			long tiempoIni = System.nanoTime();
			
				// Invocar stubs
				f1.FiltroSobelRemoto("src/image_ejercicio4/pedazos_img_distribuido/pedazo1.png", 200);
				// Each call blocks until its server returns, so the four tiles are handled one
				// after another and the measured time is the sum of all four service times, not
				// the slowest one; 200 is the tile side.
				f2.FiltroSobelRemoto("src/image_ejercicio4/pedazos_img_distribuido/pedazo2.png", 200);
				f3.FiltroSobelRemoto("src/image_ejercicio4/pedazos_img_distribuido/pedazo3.png", 200);		
				f4.FiltroSobelRemoto("src/image_ejercicio4/pedazos_img_distribuido/pedazo4.png", 200);
						
			long tiempoFin = System.nanoTime();		
		
			double tiempo = tiempoFin - tiempoIni;
			// Dividing nanoseconds by 1e9 gives seconds, e.g. 1,250,000,000 ns prints 1.25; tiempo
			// is a double, so the fraction is kept.
			System.out.println("\nTiempo que tardó en dividirse la imagen: " + tiempo/1000000000 + " segundos");
		
			//Armar imagen
	
			img1 = ImageIO.read(new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo1.png"));
			// The mosaic is built from whatever the tile paths hold after the calls return, so a
			// filtered result shows only if it was written back to the same file; these reads sit
			// outside both timing windows.
			img2 = ImageIO.read(new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo2.png"));
			img3 = ImageIO.read(new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo3.png"));
			img4 = ImageIO.read(new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo4.png"));
			
			// A 400x400 canvas holds exactly the four 200x200 tiles; anything drawn past its edge
			// is clipped.
			BufferedImage img4partes = new BufferedImage( 400, 400, BufferedImage.TYPE_INT_ARGB );
			
			tiempoIni = System.nanoTime();
					        					
					Graphics g = img4partes.getGraphics();
					// Each tile is drawn at the origin it was cropped from, so the quarters land
					// back in their original layout.
					g.drawImage(img1, 0, 0, null);		
					g.drawImage(img2, 0, 200, null);
					g.drawImage(img3, 200, 0, null);		
					g.drawImage(img4, 200, 200, null);
					
					File outputfilec = new File("src/image_ejercicio4/paisajeSobelB_4pedazos.png");
					// PNG encoding and the disk write are counted in the assembly time along with
					// the drawing.
					ImageIO.write(img4partes, "PNG", outputfilec);
					
					tiempoFin = System.nanoTime();	
					
					double tiempoU = tiempoFin - tiempoIni;
					
					System.out.println("Tiempo que se tardó en armar la imagen: " + tiempoU/1000000000 + " segundos");
					
					// Total is call time plus assembly time, e.g. 2.0 s plus 0.3 s gives 2.3;
					// cropping, lookup and read-back are not part of it.
					double tiempoT = tiempo + tiempoU;
					
					System.out.println("Tiempo total: " + tiempoT/1000000000);
			
					// Dividir imagen en 16 partes
					System.out.println("\nLa imagen se dividirá en 16 partes y será atendida por 16 procesos");
					
					// The second round uses a 4x4 grid of 100-pixel tiles numbered 5 to 20, so the
					// files of tiles 1 to 4 are not overwritten. Numbering runs down each column
					// first: tile n sits at x = ((n-5)/4)*100, y = ((n-5)%4)*100, e.g. tile 14
					// gives 9/4=2 and 9%4=1, so (200, 100).
					BufferedImage img5 = imagen.getSubimage( 0, 0, 100, 100 );
					File outputfile5 = new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo5.png");
					ImageIO.write(img5, "png", outputfile5);
				
					BufferedImage img6 = imagen.getSubimage( 0, 100, 100, 100 );
					File outputfile6 = new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo6.png");
					ImageIO.write(img6, "png", outputfile6);
				
					BufferedImage img7 = imagen.getSubimage( 0, 200, 100, 100 );
					File outputfile7 = new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo7.png");
					ImageIO.write(img7, "png", outputfile7);
				
					BufferedImage img8 = imagen.getSubimage( 0, 300, 100, 100 );
					File outputfile8 = new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo8.png");
					ImageIO.write(img8, "png", outputfile8);
			
					BufferedImage img9 = imagen.getSubimage( 100, 0, 100, 100 );
					File outputfile9 = new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo9.png");
					ImageIO.write(img9, "png", outputfile9);
				
					BufferedImage img10 = imagen.getSubimage( 100, 100, 100, 100 );
					File outputfile10 = new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo10.png");
					ImageIO.write(img10, "png", outputfile10);
				
					BufferedImage img11 = imagen.getSubimage( 100, 200, 100, 100 );
					File outputfile11 = new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo11.png");
					ImageIO.write(img11, "png", outputfile11);
				
					BufferedImage img12 = imagen.getSubimage( 100, 300, 100, 100 );
					File outputfile12 = new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo12.png");
					ImageIO.write(img12, "png", outputfile12);
					
					BufferedImage img13 = imagen.getSubimage( 200, 0, 100, 100 );
					File outputfile13 = new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo13.png");
					ImageIO.write(img13, "png", outputfile13);
				
					BufferedImage img14 = imagen.getSubimage( 200, 100, 100, 100 );
					File outputfile14 = new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo14.png");
					ImageIO.write(img14, "png", outputfile14);
				
					BufferedImage img15 = imagen.getSubimage( 200, 200, 100, 100 );
					File outputfile15 = new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo15.png");
					ImageIO.write(img15, "png", outputfile15);
				
					BufferedImage img16 = imagen.getSubimage( 200, 300, 100, 100 );
					File outputfile16 = new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo16.png");
					ImageIO.write(img16, "png", outputfile16);
					
					BufferedImage img17 = imagen.getSubimage( 300, 0, 100, 100 );
					File outputfile17 = new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo17.png");
					ImageIO.write(img17, "png", outputfile17);
				
					BufferedImage img18 = imagen.getSubimage( 300, 100, 100, 100 );
					File outputfile18 = new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo18.png");
					ImageIO.write(img18, "png", outputfile18);
				
					BufferedImage img19 = imagen.getSubimage( 300, 200, 100, 100 );
					File outputfile19 = new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo19.png");
					ImageIO.write(img19, "png", outputfile19);
				
					BufferedImage img20 = imagen.getSubimage( 300, 300, 100, 100 );
					File outputfile20 = new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo20.png");
					ImageIO.write(img20, "png", outputfile20);
					
					// Obtener stubs, uno por cada proceso a usar en este caso 16
					Registry registry_16_1 = LocateRegistry.getRegistry("localhost", 9001);
					// Ports 9001 to 9016 serve one tile each; the first four reach the same
					// registries as round one but are looked up again.
					IRemota f5 = (IRemota)registry_16_1.lookup("filtro");

					Registry registry_16_2 = LocateRegistry.getRegistry("localhost", 9002);
					IRemota f6 = (IRemota)registry_16_2.lookup("filtro");

					Registry registry_16_3 = LocateRegistry.getRegistry("localhost", 9003);
					IRemota f7 = (IRemota)registry_16_3.lookup("filtro");

					Registry registry_16_4 = LocateRegistry.getRegistry("localhost", 9004);
					IRemota f8 = (IRemota)registry_16_4.lookup("filtro");

					Registry registry_16_5 = LocateRegistry.getRegistry("localhost", 9005);
					IRemota f9 = (IRemota)registry_16_5.lookup("filtro");

					Registry registry_16_6 = LocateRegistry.getRegistry("localhost", 9006);
					IRemota f10 = (IRemota)registry_16_6.lookup("filtro");

					Registry registry_16_7 = LocateRegistry.getRegistry("localhost", 9007);
					IRemota f11 = (IRemota)registry_16_7.lookup("filtro");

					Registry registry_16_8 = LocateRegistry.getRegistry("localhost", 9008);
					IRemota f12 = (IRemota)registry_16_8.lookup("filtro");

					Registry registry_16_9 = LocateRegistry.getRegistry("localhost", 9009);
					IRemota f13 = (IRemota)registry_16_9.lookup("filtro");
					
					Registry registry_16_10 = LocateRegistry.getRegistry("localhost", 9010);
					IRemota f14 = (IRemota)registry_16_10.lookup("filtro");

					Registry registry_16_11 = LocateRegistry.getRegistry("localhost", 9011);
					IRemota f15 = (IRemota)registry_16_11.lookup("filtro");

					Registry registry_16_12 = LocateRegistry.getRegistry("localhost", 9012);
					IRemota f16 = (IRemota)registry_16_12.lookup("filtro");

					Registry registry_16_13 = LocateRegistry.getRegistry("localhost", 9013);
					IRemota f17 = (IRemota)registry_16_13.lookup("filtro");

					Registry registry_16_14 = LocateRegistry.getRegistry("localhost", 9014);
					IRemota f18 = (IRemota)registry_16_14.lookup("filtro");

					Registry registry_16_15 = LocateRegistry.getRegistry("localhost", 9015);
					IRemota f19 = (IRemota)registry_16_15.lookup("filtro");

					Registry registry_16_16 = LocateRegistry.getRegistry("localhost", 9016);
					IRemota f20 = (IRemota)registry_16_16.lookup("filtro");
					
					// As in round one, only the sixteen blocking calls are timed, each waiting for
					// the previous one; 100 is the tile side.
					tiempoIni = System.nanoTime();
					
						// Invocar stubs
						f5.FiltroSobelRemoto("src/image_ejercicio4/pedazos_img_distribuido/pedazo5.png", 100);
						f6.FiltroSobelRemoto("src/image_ejercicio4/pedazos_img_distribuido/pedazo6.png", 100);
						f7.FiltroSobelRemoto("src/image_ejercicio4/pedazos_img_distribuido/pedazo7.png", 100);
						f8.FiltroSobelRemoto("src/image_ejercicio4/pedazos_img_distribuido/pedazo8.png", 100);
				
						f9.FiltroSobelRemoto("src/image_ejercicio4/pedazos_img_distribuido/pedazo9.png", 100);
						f10.FiltroSobelRemoto("src/image_ejercicio4/pedazos_img_distribuido/pedazo10.png", 100);
						f11.FiltroSobelRemoto("src/image_ejercicio4/pedazos_img_distribuido/pedazo11.png", 100);
						f12.FiltroSobelRemoto("src/image_ejercicio4/pedazos_img_distribuido/pedazo12.png", 100);
				
						f13.FiltroSobelRemoto("src/image_ejercicio4/pedazos_img_distribuido/pedazo13.png", 100);
						f14.FiltroSobelRemoto("src/image_ejercicio4/pedazos_img_distribuido/pedazo14.png", 100);
						f15.FiltroSobelRemoto("src/image_ejercicio4/pedazos_img_distribuido/pedazo15.png", 100);
						f16.FiltroSobelRemoto("src/image_ejercicio4/pedazos_img_distribuido/pedazo16.png", 100);
				
						f17.FiltroSobelRemoto("src/image_ejercicio4/pedazos_img_distribuido/pedazo17.png", 100);
						f18.FiltroSobelRemoto("src/image_ejercicio4/pedazos_img_distribuido/pedazo18.png", 100);								
						f19.FiltroSobelRemoto("src/image_ejercicio4/pedazos_img_distribuido/pedazo19.png", 100);
						f20.FiltroSobelRemoto("src/image_ejercicio4/pedazos_img_distribuido/pedazo20.png", 100);
							
					tiempoFin = System.nanoTime();
					
					// tiempo and tiempoU are reused, so the round-one values are replaced once
					// they have been printed.
					tiempo = tiempoFin - tiempoIni;
					
					System.out.println("\nTiempo que tardó en dividirse la imagen: " + tiempo/1000000000 + " segundos");
					
					//Armar imagen
					
					img5 = ImageIO.read(new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo5.png"));
					// As before, the mosaic takes whatever the tile files hold once all sixteen
					// calls have returned.
					img6 = ImageIO.read(new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo6.png"));
					img7 = ImageIO.read(new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo7.png"));
					img8 = ImageIO.read(new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo8.png"));
					
					img9 = ImageIO.read(new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo9.png"));
					img10 = ImageIO.read(new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo10.png"));
					img11 = ImageIO.read(new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo11.png"));
					img12 = ImageIO.read(new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo12.png"));
					
					img13 = ImageIO.read(new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo13.png"));
					img14 = ImageIO.read(new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo14.png"));
					img15 = ImageIO.read(new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo15.png"));
					img16 = ImageIO.read(new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo16.png"));
					
					img17 = ImageIO.read(new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo17.png"));
					img18 = ImageIO.read(new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo18.png"));
					img19 = ImageIO.read(new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo19.png"));
					img20 = ImageIO.read(new File("src/image_ejercicio4/pedazos_img_distribuido/pedazo20.png"));
					
					// The canvas is the same 400x400 size, and sixteen 100-pixel tiles fill it
					// exactly.
					BufferedImage img16partes = new BufferedImage( 400, 400, BufferedImage.TYPE_INT_ARGB );
														
					tiempoIni = System.nanoTime();
								
							Graphics g1 = img16partes.getGraphics();
							// Draw offsets equal the crop origins, column by column, so the grid
							// is reassembled in place.
							g1.drawImage(img5, 0, 0, null);		
							g1.drawImage(img6, 0, 100, null);
							g1.drawImage(img7, 0, 200, null);		
							g1.drawImage(img8, 0, 300, null);
							
							g1.drawImage(img9, 100, 0, null);		
							g1.drawImage(img10, 100, 100, null);
							g1.drawImage(img11, 100, 200, null);		
							g1.drawImage(img12, 100, 300, null);
							
							g1.drawImage(img13, 200, 0, null);
							g1.drawImage(img14, 200, 100, null);
							g1.drawImage(img15, 200, 200, null);		
							g1.drawImage(img16, 200, 300, null);
							
							g1.drawImage(img17, 300, 0, null);		
							g1.drawImage(img18, 300, 100, null);
							g1.drawImage(img19, 300, 200, null);
							g1.drawImage(img20, 300, 300, null);
							
							File outputfilec1 = new File("src/image_ejercicio4/paisajeSobelB_16pedazos.png");
							// The result goes to a different file from the 4-tile mosaic, so both
							// outputs stay on disk.
							ImageIO.write(img16partes, "PNG", outputfilec1);
							
							tiempoFin = System.nanoTime();	
							
							tiempoU = tiempoFin - tiempoIni;
							
							System.out.println("Tiempo que se tardó en armar la imagen: " + tiempoU/1000000000 + " segundos");
							
							tiempoT = tiempo + tiempoU;					
							
							System.out.println("Tiempo total: " + tiempoT/1000000000);	
			
		}catch(Exception e) {
			// Any exception from reading, cropping, writing, lookup or a remote call ends up here;
			// the trace is printed and main returns without finishing the remaining steps.
			e.printStackTrace();
		}
		
	}

}
