package Ejercicio4.puntoB;

public class Reflection {
	
	public int[][] conv (int[][] iimage, int x_size, int y_size) {
				
		// Pad the image based on the kernel size 
		
		//Dimensions of iimage and padded_image
		int image_width = iimage[0].length;
		int image_height = iimage.length;
		int padded_image_width = image_width + x_size - 1;
		int padded_image_height = image_height + y_size -1;	
		
		
		// Create padded image
		int[][] oimage = new int[padded_image_height][padded_image_width];
		
	
		// leaves space on padded image
		int half_x = (x_size >> 1);
	    int half_y = (y_size >> 1);

		// First step: Copy this original image into the center of the buffer
		for (int i = 0; i < image_height; i++) {
			for (int j = 0; j < image_width; j++) {
				oimage[i + half_y][j + half_x] = iimage[i][j];
			}
		}
		
		
		// Second step: mirror half_x pixels on the left and right
		// Third step: mirror half_y pixels on the upper and lower
		
		// Left and right
		
    	for(int i = 0; i < image_height; i++) {
    		for(int j = 0, oj = half_x - 1; j < half_x; j++, oj--) {
    			oimage[i + half_y][oj] = iimage[i][j];
    		}
    	}
    	
    	for(int i = 0; i < image_height; i++) {
    		for(int j = image_width - half_x, oj = image_width + 2*half_x - 1; j < image_width; j++, oj--) {
    			oimage[i + half_y][oj] = iimage[i][j];
    		}
    	}
		
    	
    	// Upper and lower
    	for (int i = 0, oi = half_y -1; i < half_y; i++, oi--) {
    		for (int j = 0; j < image_width; j++) {
    			oimage[oi][j + half_x] = iimage[i][j];
    		}
    	}
    	
    	for (int i = image_height - half_y, oi = image_height + 2*half_y - 1; i < image_height; i++, oi--) {
    		for (int j = 0; j < image_width; j++) {
    			oimage[oi][j + half_x] = iimage[i][j];
    		}
    	}
    	
    	// Fourth step: mirror the corners
    		
    	for (int i = 0; i < half_y; i++) {
    		for (int j = 0, oj = half_x - 1; j < half_x; j++, oj--) {
    			oimage[i][oj] = oimage[i][j + half_x];
    		}
    	}
    	
    		
    	for (int i = image_height + half_y; i < image_height + 2*half_y; i++) {
    		for (int j = image_width, oj = image_width + 2*half_x - 1; j < image_width + half_x; j++, oj--) {
    			oimage[i][oj] = oimage[i][j];
    		}
    	}
    	
    	for (int i = 0; i < half_y; i++) {
    		for (int j = image_width, oj = image_width + 2*half_x - 1; j < image_width + half_x; j++, oj--) {
    			oimage[i][oj] = oimage[i][j];
    		}
    	}
    	
    	for (int i = image_height + half_y; i < image_height + 2*half_y; i++) {
    		for (int j = 0, oj = half_x - 1; j < half_x; j++, oj--) {
    			oimage[i][oj] = oimage[i][j + half_x];
    		}
    	}	
		
		return oimage;
		
	}
	
	public int[][] ScaleDown(double[][] paddedImg, int x_size, int y_size, int sizeImg) {
		
		int height = paddedImg.length - y_size + 1;
		int width = paddedImg[0].length - x_size + 1;
		
		int half_y = (y_size / 2);
	    int half_x = (x_size / 2);
	    
	    int[][] scaledDownImg = new int[height][width];
	    
	    for (int i = 0; i < sizeImg; i++) {
			for (int j = 0; j < sizeImg; j++) {
				scaledDownImg[i][j] = (int)paddedImg[half_y + i][half_x + j];
			}
		}
		    
	    return scaledDownImg;
		
		
	}

}
