package edu.valvatra.cs56.W12.choice.issue0000454;

import java.util.ArrayList;

/**
 * 
 * A simple GPA Calculator with inputs of class names and units
 */



public class GpaCalculator {
	
	//values to use when calculating GPA
	//making them final means it can't be changed
	final double A_PLUS_VAL = 4.0;
	final double A_VAL = 4.0;
	final double A_MINUS_VAL = 3.7;
	final double B_PLUS_VAL  = 3.3;
	final double B_VAL = 3.0;
	final double B_MINUS_VAL = 2.7;
	final double C_PLUS_VAL = 2.3;
	final double C_VAL = 2.0;
	final double C_MINUS_VAL = 1.7;
	final double D_PLUS_VAL = 1.3;
	final double D_VAL = 1.0;
	final double D_MINUS_VAL = 0.7;
	final double F_VAL = 0.0;
		
	// store inputs entered by user
	static double pointSum;
	/**
	 * These three fields are static, so every GpaCalculator shares one point sum, one unit total
	 * and one class count, and creating a new instance does not reset them.
	 */
	static double totalUnits;
	static int numClasses;
	
	//back-end for holding all the user's inputs
	ArrayList<String> classes = new ArrayList<String>();
	ArrayList<String> letterGrades = new ArrayList<String>();
	ArrayList<Double> units = new ArrayList<Double>();
	
	String input;
	
	public GpaCalculator()
	{
	
	}
	public GpaCalculator(int number)
	{
		// This writes the shared static count, so every other instance reports the same number
		// afterwards.
		this.numClasses = number;
	}
	
	public int getNumClasses()
	{
	//keeps track of number of classes the user has
		return numClasses;
	}
	
	public void setNumClasses(int num)
	{
		numClasses = num;
	}
	
	//returns the List to the front end
	public ArrayList<String> getClasses()
	{
		return classes;
	}
	
	//stores the letter grades passed from the front end
	public void setLetterGrades(ArrayList<String> letterGrades)
	{
		// The list is padded with "F" and then overwritten, so each call appends as many entries
		// as the argument holds. On a fresh instance the list ends up equal to the argument.
		for(int i = 0; i < letterGrades.size(); i++)
		{
			this.letterGrades.add("F");
		}
		for(int j = 0; j < letterGrades.size(); j++)
		{
			this.letterGrades.set(j, letterGrades.get(j));
		}
	}
	
	public ArrayList<String> getLetterGrades()
	{
		return letterGrades;
	}
	
	public void setUnits(ArrayList<Double> unitList)
	{
		if(unitList.size()<=units.size())
		{
			for(int i = 0; i < getNumClasses(); i++)
			{
				units.set(i, unitList.get(i));
			}
		}
	}
	
	/**
	 * Grades and units are paired by index, so unitList must be at least as long as letter. For
	 * example, an A with 4 units and a B with 3 units give 4*4.0 + 3*3.0 = 25.0 points.
	 */
	public void calcPointSum(ArrayList<String> letter, ArrayList<Double> unitList)
	{
		//point sum should start at zero to know to initialize the total
		pointSum = 0;
		for(int i = 0; i < letter.size(); i++)
		{
			// A grade matching none of the branches below adds no points, but its units are still
			// counted by calcTotalUnits.
			String val = letter.get(i);
			if (val.equalsIgnoreCase("A+"))
			{
				pointSum += unitList.get(i)*A_PLUS_VAL;
			}
			else if (val.equalsIgnoreCase("A"))
			{
				pointSum += unitList.get(i)*A_VAL;
			}
			else if (val.equalsIgnoreCase("A-"))
			{
				pointSum += unitList.get(i)*A_MINUS_VAL;
			}
			else if (val.equalsIgnoreCase("B+"))
			{
				pointSum += unitList.get(i)*B_PLUS_VAL;
			}
			else if (val.equalsIgnoreCase("B"))
			{
				pointSum += unitList.get(i)*B_VAL;
			}
			else if(val.equalsIgnoreCase("B-"))
			{
				pointSum += unitList.get(i)*B_MINUS_VAL;
			}
			else if(val.equalsIgnoreCase("C+"))
			{
				pointSum += unitList.get(i)*C_PLUS_VAL;
			}
			else if(val.equalsIgnoreCase("C"))
			{
				pointSum += unitList.get(i)*C_VAL;
			}
			else if(val.equalsIgnoreCase("C-"))
			{
				pointSum += unitList.get(i)*C_MINUS_VAL;
			}
			else if(val.equalsIgnoreCase("D+"))
			{
				pointSum += unitList.get(i)*D_PLUS_VAL;
			}
			else if(val.equalsIgnoreCase("D"))
			{
				pointSum += unitList.get(i)*D_VAL;
			}
			else if(val.equalsIgnoreCase("D-"))
			{
				pointSum += unitList.get(i)*D_MINUS_VAL;
			}
			else if(val.equalsIgnoreCase("F"))
			{
				pointSum += unitList.get(i)*F_VAL;
			}	
		}
	}

	public double getPointSum() 
	{
		return pointSum;
	}

	public void setPointSum(double pointSum) 
	{
		this.pointSum = pointSum;
	}	
	
	public void calcTotalUnits(ArrayList<Double> unitList)
	{
		// This adds onto the shared total without clearing it, so call setTotalUnits(0) first or
		// earlier sums carry over. Units of 4 and 3 add 7.
		for(int i=0; i<unitList.size(); i++)
		{
			totalUnits += unitList.get(i);
		}
	}

	public double getTotalUnits() 
	{
		return totalUnits;
	}

	public void setTotalUnits(double totalUnits) 
	{
		this.totalUnits = totalUnits;
	}
	
	public double calculateGpa()
	{
		// When there are no units at all, for example an empty list, this returns 0 instead of
		// dividing by zero. Otherwise the result is the point sum over the units, e.g. 25.0 / 7 ≈
		// 3.571.
		if (totalUnits == 0)
		{
			return 0;
		}
		return getPointSum()/totalUnits;
	}
}
