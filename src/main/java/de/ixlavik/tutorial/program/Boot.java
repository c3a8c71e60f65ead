/*
 * Standalone console program whose main prints the German comparison sentence for 1 and 2.
 */
package de.ixlavik.tutorial.program;

public class Boot {
	
	public static void main(String[] args) {
		
		System.out.println(compareNumbers(1, 2));
		
	}
	
	public static void hello(boolean hallo) {
		
		if(hallo == true) {
			
			System.out.println("Guten Tag!");
		} else {
			
			System.out.println("Du hast keine rechte dafür!");
			
		}
	}
	
	/**
	 * Picks one of three sentences by comparing the arguments; for (1, 2) the middle branch yields
	 * "1 ist kleiner als 2."
	 */
	public static String compareNumbers(int number1, int number2) {
		
		String result;
		if(number1 > number2) {
		
			result = number1 + " ist größer als " + number2 + ".";
			
		} else if(number1 < number2) {
			
			result = number1 + " ist kleiner als " + number2 + ".";
		} else {
			
			result = number1 + " ist gleich groß wie " + number2 + ".";
			
		}
		
		return result;
		
	}

}
