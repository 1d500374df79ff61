package edu.valvatra.cs56.W12.choice.issue0000454;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * The grading rule that the window's GPAs rest on
 */
public class GpaCalculatorTest
{
	private static double gpa(GpaCalculator c, String[] grades, Double[] units)
	{
		ArrayList<Double> unitList = new ArrayList<Double>(Arrays.asList(units));
		c.calcPointSum(new ArrayList<String>(Arrays.asList(grades)), unitList);
		c.setTotalUnits(0);
		c.calcTotalUnits(unitList);
		return c.calculateGpa();
	}

	@Test
	public void gradesGiveTheirValuesIgnoringCase()
	{
		GpaCalculator c = new GpaCalculator();
		String[] grades = {"A+", "a", "A-", "b+", "B", "b-", "C+", "c", "c-", "D+", "d", "D-", "f"};
		double[] values = {4.0, 4.0, 3.7, 3.3, 3.0, 2.7, 2.3, 2.0, 1.7, 1.3, 1.0, 0.7, 0.0};
		for (int i = 0; i < grades.length; i++)
		{
			assertEquals(grades[i], values[i], gpa(c, new String[] {grades[i]}, new Double[] {1.0}), 0);
		}

		// an unknown grade adds no points, but its units still count
		assertEquals(4.0 / 3, gpa(c, new String[] {"E", "A"}, new Double[] {2.0, 1.0}), 1e-12);

		// no units at all gives 0
		assertEquals(0, gpa(c, new String[] {}, new Double[] {}), 0);
	}
}
