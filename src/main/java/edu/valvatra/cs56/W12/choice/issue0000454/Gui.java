package edu.valvatra.cs56.W12.choice.issue0000454;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * 
 * the front end GUI for a GPA calculator
 * 
 */



public class Gui {
	//front-end visual aspects
	private JFrame frame;
	private JPanel top = new JPanel();
	private JPanel center = new JPanel();
	private JPanel namePanel = new JPanel(); //panel for names of courses
	private JPanel unitPanel = new JPanel(); //panel for the header and unit inputs
	private JPanel gradePanel = new JPanel(); //panel for the header and grade inputs
	private JPanel boxPanel = new JPanel();
	private JPanel bottom = new JPanel();
	private JPanel bottomButtons = new JPanel(); // panel for calculate and reset buttons
	private JPanel bottomOutput = new JPanel(); // panel for the output of gpa calculation
	
	private JLabel header;
	private JLabel cHeader = new JLabel("Course Name: \n(Optional) ");
	private JLabel uHeader = new JLabel("Number of Units: (Required) "); // labels for all column headers
	private JLabel gHeader = new JLabel("Letter Grade: (Not Case Sensitive/Required)"); 
	private JLabel bHeader = new JLabel("Select the box if course is part of your major: ");
	
	private JTextField courseF; //field for entering the number of courses
	private JButton enterB; //button for entering number of courses
	private JButton calculateB; //button to calculate gpa
	private JButton resetB; //button to reset the entire process
	private JLabel gpaOutput = new JLabel();
	private JLabel majorOutput = new JLabel();
	
	//back-end
	private ArrayList<JTextField> nameFields = new ArrayList<JTextField>();
	private ArrayList<JTextField> gradeFields = new ArrayList<JTextField>();
	private ArrayList<JTextField> unitFields = new ArrayList<JTextField>();
	private ArrayList<JPanel> panelBoxes = new ArrayList<JPanel>();
	private ArrayList<JCheckBox> boxes = new ArrayList<JCheckBox>();
	
	//GPA classes and information
	private ArrayList<String> gClasses = new ArrayList<String>();
	private ArrayList<String> gLetterGrades = new ArrayList<String>();
	private ArrayList<Double> gUnits = new ArrayList<Double>();
	private ArrayList<String> mLetterGrades = new ArrayList<String>();
	private ArrayList<Double> mUnits = new ArrayList<Double>();
	
	private double overallGpa;
	private double majorGpa;
	
	//objects created from GpaCalculator
	private GpaCalculator g = new GpaCalculator();
	/**
	 * g and m share GpaCalculator's static totals, so one must finish calculateGpa before the
	 * other recomputes them.
	 */
	private GpaCalculator m = new GpaCalculator();
	
	
	/** 
	* Sets up the frame and the top panel
	*/
	
	public void setUp()
	{
		frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		header = new JLabel("Please enter the number of courses: ");
		courseF = new JTextField(3);
		courseF.requestFocus(); //the text field is highlighted by cursor
		
		//button to click after entering number of courses
		enterB = new JButton("Enter");
		enterB.addActionListener(new EnterButtonListener());
		
		//set layout of top panel
		top.setLayout(new BoxLayout(top, BoxLayout.X_AXIS));
		
		//add components to top panel
		top.add(header);
		top.add(courseF);
		top.add(enterB);
		
		//set layouts of center panels
		namePanel.setLayout(new BoxLayout(namePanel, BoxLayout.Y_AXIS));
		gradePanel.setLayout(new BoxLayout(gradePanel, BoxLayout.Y_AXIS));
		unitPanel.setLayout(new BoxLayout(unitPanel, BoxLayout.Y_AXIS));
		boxPanel.setLayout(new BoxLayout(boxPanel, BoxLayout.Y_AXIS));
		center.setLayout(new BoxLayout(center, BoxLayout.X_AXIS)); 
		
		calculateB = new JButton("Calculate GPA");
		calculateB.addActionListener(new CalculateButtonListener());
		
		resetB = new JButton("RESET");
		resetB.addActionListener(new ResetButtonListener());
		
		//set layouts of bottom panels and add components to them
		bottom.setLayout(new BoxLayout(bottom, BoxLayout.X_AXIS));
		bottomButtons.setLayout(new BoxLayout(bottomButtons, BoxLayout.X_AXIS));
		bottomButtons.add(calculateB);//add calculate and reset buttons to bottomButtons panel
		bottomButtons.add(resetB);
		bottom.add(bottomButtons);//add the buttons panel to the larger bottom panel
			
		//add panels to frame
		frame.getContentPane().add("North", top);
		frame.getContentPane().add("Center", center);
		frame.getContentPane().add("South", bottom);
		
				

		//set frame size and turn it viewable
		frame.setSize(900, 900);
		frame.setResizable(true);
		frame.setVisible(true);
	}
	
	/** 
	* displays the name fields panel for course names after the user has entered number of courses
	*/
	
	public void showNameFields()
	{	
		// nameFields is never cleared, so pressing Enter again reuses the earlier fields with
		// their text still in them. New fields are appended, and only the first getNumClasses()
		// entries are shown.
		namePanel.removeAll();
		namePanel.add(cHeader);
		for(int i=0;i<g.getNumClasses(); i++)
		{
			nameFields.add(new JTextField(10));
			namePanel.add(nameFields.get(i));
		}
		
		// Adding a panel that is already in center moves it to the end, so the four show methods
		// must keep running in this order to keep the column order.
		center.add(namePanel); //adding name fields panel to the center panel
		frame.getContentPane().add("Center", center); //adding center panel to the frame
		frame.repaint(); // repaints the components in the frame
		// Newly added fields are not laid out until validate runs.
		frame.validate(); // re-validates structure of the frame
	}
	
	/** 
	* displays the grade fields panel for course letter grades after the user has entered number of courses
	*/
	
	public void showGradeFields()
	{	
		gradePanel.removeAll();
		gradePanel.add(gHeader); //adding header to grade panel
		for(int i=0; i<g.getNumClasses(); i++)
		{
			gradeFields.add(new JTextField(2));
			gradePanel.add(gradeFields.get(i));
		}
		
		center.add(gradePanel); //adding grade fields panel to the center panel
		frame.getContentPane().add("Center", center); //adding center panel to the frame
		frame.repaint(); //repaints the components in the frame
		frame.validate(); // re-validates structure of the frame
	}
	
	/** 
	* displays the unit fields panel for course units after the user has entered number of courses
	*/
	
	public void showUnitFields()
	{	
		unitPanel.removeAll();
		unitPanel.add(uHeader); //adding header to unit panel
		
		for(int i=0;i<g.getNumClasses(); i++)
		{
			unitFields.add(new JTextField(2));
			unitPanel.add(unitFields.get(i));
		}
		
		center.add(unitPanel);	
		frame.getContentPane().add("Center", center); // adding the middle panel to the frame
		frame.repaint(); // repaints the components in the frame
		frame.validate(); // re-validates structure of the frame
	}
	
	/** 
	* displays the checkbox column
	*/
	
	public void showBoxes()
	{	
		boxPanel.removeAll();
		boxPanel.add(bHeader); //adding header to the checkbox column
		
		for(int i=0;i<g.getNumClasses(); i++)
		{
			panelBoxes.add(new JPanel());
			boxes.add(new JCheckBox()); //creates new checkbox
			panelBoxes.get(i).add(boxes.get(i)); //adds checkbox to the JPanel array
			boxPanel.add(panelBoxes.get(i)); //adds JPanel to the checkbox panel
		}
		
		center.add(boxPanel);	
		frame.getContentPane().add("Center", center); // adding the middle panel to the frame
		frame.repaint(); // repaints the components in the frame
		frame.validate(); // re-validates structure of the frame
	}
	
	public void setgLetterGrades()
	{
		gLetterGrades.clear();
		for(int k = 0; k < g.getNumClasses(); k++)
		{
			// Every row starts as "F", so a blank or unrecognised grade counts as zero points
			// while its units still enter the total.
			gLetterGrades.add("F");
		}
		
		for(int j = 0; j < g.getNumClasses(); j++)
		{
			String checkGrade = gradeFields.get(j).getText();
			if(checkGrade.equalsIgnoreCase("A+") 
			|| checkGrade.equalsIgnoreCase("A")
			|| checkGrade.equalsIgnoreCase("A-")
			|| checkGrade.equalsIgnoreCase("B+")
			|| checkGrade.equalsIgnoreCase("B")
			|| checkGrade.equalsIgnoreCase("B-")
			|| checkGrade.equalsIgnoreCase("C+")
			|| checkGrade.equalsIgnoreCase("C")
			|| checkGrade.equalsIgnoreCase("C-")
			|| checkGrade.equalsIgnoreCase("D+")
			|| checkGrade.equalsIgnoreCase("D")
			|| checkGrade.equalsIgnoreCase("D-")
			|| checkGrade.equalsIgnoreCase("F"))
			{
				// The grade is kept as typed, and calcPointSum compares it ignoring case.
				gLetterGrades.set(j, checkGrade);
			}
		}
	}
	
	public void setgUnits()
	{
		gUnits.clear();
		for(int k = 0; k < g.getNumClasses(); k++)
		{
			gUnits.add(0.0);
		}
		
		for(int j = 0; j < g.getNumClasses(); j++)
		{
			try 
			{
				 // Fractional units such as "4.5" are kept; a blank field leaves that course at 0 units.
				 gUnits.set(j, Double.parseDouble(unitFields.get(j).getText()));
			}
			catch (NumberFormatException error) 
			{
				// non-numeric units stay at 0
			}
		}
	}
	
	public void setmLetterGrades()
	{
		mLetterGrades.clear();
		// This reads gLetterGrades, so setgLetterGrades must run first. The major lists hold only
		// the checked rows, in row order.
		for(int j = 0; j < g.getNumClasses(); j++)
		{
			if(boxes.get(j).isSelected())
			{
				mLetterGrades.add(gLetterGrades.get(j));
			}
		}
	}
	
	public void setmUnits()
	{
		mUnits.clear();
		for(int j = 0; j < g.getNumClasses(); j++)
		{
			if(boxes.get(j).isSelected())
			{
				double checkUnits = 0.0;

				try 
				{
					 checkUnits = Double.parseDouble(unitFields.get(j).getText());
				}
				catch (NumberFormatException error) 
				{
					// non-numeric units count as 0 so the list stays aligned with mLetterGrades
				}
				mUnits.add(checkUnits);
			}
		}
	}
	
	/** 
	* Listener for enter button
	*/
	
	public class EnterButtonListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{	
			String enteredCount = courseF.getText(); // number of classes the user has
			int numClasses;
			//won't crash if user doesn't enter a number
			try
			{
				numClasses = Integer.parseInt(enteredCount);
			}
			catch (NumberFormatException error) {
            	 // A non-numeric count gives zero rows, and Calculate then reports 0 for both
            	 // GPAs.
            	 numClasses = 0;
        	}
			
			// The count goes into GpaCalculator's static field, which every row loop here reads
			// through g. Replacing g in Calculate keeps it.
			g.setNumClasses(numClasses);

			//show the user input options depending on the number of classes the user has
			showNameFields();
			showGradeFields();
			showUnitFields();
			showBoxes();
		}
	}
	
	
	
	
	
	/** 
	* Listener for calculate button, setting letter grades, and units
	*/
	
	public class CalculateButtonListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{	
			//calculating total gpa
			g = new GpaCalculator(); //reinitialization of g in case of same inputs are used more than once
			// Order matters here: grades and units must be read from the fields before g uses
			// them, and g's GPA must be taken before m overwrites the shared static totals.
			setgLetterGrades();
			setgUnits();
			g.setLetterGrades(gLetterGrades); //the user's entered letter grades
			g.setPointSum(0);
			g.calcPointSum(gLetterGrades, gUnits); //only works with a String ArrayList (letterGrades) as input
			// This clears the shared total, because calcTotalUnits only adds to it.
			g.setTotalUnits(0);
			g.calcTotalUnits(gUnits); //double ArrayList (units) as input
			overallGpa = g.calculateGpa();
			
			//calculating major gpa
			m = new GpaCalculator(); //reinitialization of m in case of same inputs are used more than once
			setmLetterGrades();
			setmUnits();
			m.setLetterGrades(mLetterGrades);
			m.setPointSum(0);
			m.calcPointSum(mLetterGrades, mUnits);
			m.setTotalUnits(0);
			m.calcTotalUnits(mUnits);
			// With no box checked both major lists are empty, so the major GPA is 0.
			majorGpa = m.calculateGpa();
			
			// Clearing first keeps repeated calculations from stacking labels. Re-adding
			// bottomOutput to bottom moves it rather than duplicating it.
			bottomOutput.removeAll();
			// The GPA is printed unrounded, e.g. 3.5714285714285716.
			gpaOutput.setText("Your total GPA is: " + overallGpa);
			bottomOutput.add(gpaOutput);
			majorOutput.setText("Your major GPA is: " + majorGpa);
			bottomOutput.add(majorOutput);
		
			bottom.add(bottomOutput);
			frame.getContentPane().add("South", bottom);
			frame.repaint(); 
			frame.validate();
			
			
		}
	}
		
	public class ResetButtonListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{	
			// A new Gui brings empty field lists and new calculators; the static class count
			// is shared, so it goes back to 0 here.
			g.setNumClasses(0);
			frame.dispose();
			frame.getContentPane().removeAll();
			frame = new JFrame();
			(new Gui()).setUp();
			
		}
	}
	
	/** 
	* main method
	* @param args command line arguments
	*/
	public static void main(String[] args)
	{
		(new Gui()).setUp();
	}
}
