/*
 * Tests the real Swing window by acting as a user would. Each test starts the program on the event
 * thread and keeps the frame that is then showing. Helpers find components by walking the content
 * pane's tree, sometimes limited to one BorderLayout region. They set text and click buttons
 * through invokeAndWait, so each action is finished before the next step reads the window.
 * tearDown disposes every frame, so the next test finds only its own window showing.
 */
package edu.valvatra.cs56.W12.choice.issue0000454;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * Drives the real window as a user does
 */
public class GuiTest
{
	private JFrame frame;

	@After
	public void tearDown() throws Exception
	{
		// dispose only: a window-closing event would exit the JVM
		SwingUtilities.invokeAndWait(() ->
		{
			// Frame.getFrames also returns windows already replaced by RESET, so those are
			// disposed too.
			for (Frame f : Frame.getFrames())
			{
				f.dispose();
			}
		});
	}

	//starts the program and keeps its showing frame
	private void start() throws Exception
	{
		// invokeAndWait returns only after setUp has run, so the new window is already there when
		// it is searched for.
		SwingUtilities.invokeAndWait(() -> new Gui().setUp());
		frame = showingFrame();
	}

	/**
	 * Disposed frames from earlier tests or an old window are not showing, so this picks the
	 * current one; it gives null if no frame is showing.
	 */
	private static JFrame showingFrame()
	{
		for (Frame f : Frame.getFrames())
		{
			if (f.isShowing())
			{
				return (JFrame) f;
			}
		}
		return null;
	}

	//all components of a type below c, in order
	private static <T> List<T> find(Container c, Class<T> type)
	{
		// Search is depth first and adds a match before its own children, so list order follows
		// the component tree.
		List<T> found = new ArrayList<T>();
		for (Component child : c.getComponents())
		{
			if (type.isInstance(child))
			{
				found.add(type.cast(child));
			}
			if (child instanceof Container)
			{
				found.addAll(find((Container) child, type));
			}
		}
		return found;
	}

	private Container region(String where)
	{
		return (Container) ((BorderLayout) frame.getContentPane().getLayout()).getLayoutComponent(where);
	}

	private AbstractButton button(String text)
	{
		for (AbstractButton b : find(frame.getContentPane(), AbstractButton.class))
		{
			if (text.equals(b.getText()))
			{
				return b;
			}
		}
		return null;
	}

	private void click(String text) throws Exception
	{
		AbstractButton b = button(text);
		// doClick runs on the event thread and its listeners finish before this returns, so the
		// next read sees their result.
		SwingUtilities.invokeAndWait(() -> b.doClick());
	}

	private void enter(String count) throws Exception
	{
		// Index 0 works because the north region holds exactly one text field, as
		// startShowsCountFieldAndButtons checks.
		SwingUtilities.invokeAndWait(() -> find(region(BorderLayout.NORTH), JTextField.class).get(0).setText(count));
		click("Enter");
	}

	//fields of one center column: 0 names, 1 grades, 2 units
	private List<JTextField> column(int i)
	{
		return find((Container) region(BorderLayout.CENTER).getComponent(i), JTextField.class);
	}

	private List<JCheckBox> boxes()
	{
		return find(region(BorderLayout.CENTER), JCheckBox.class);
	}

	private void row(int i, String grade, String units, boolean major) throws Exception
	{
		SwingUtilities.invokeAndWait(() ->
		{
			// Index i picks the same row in every column and the i-th check box, so one call fills
			// one course.
			column(1).get(i).setText(grade);
			column(2).get(i).setText(units);
			boxes().get(i).setSelected(major);
		});
	}

	private String output()
	{
		String text = "";
		for (JLabel l : find(region(BorderLayout.SOUTH), JLabel.class))
		{
			// Two labels give "Your total GPA is: x|Your major GPA is: y|".
			text += l.getText() + "|";
		}
		return text;
	}

	@Test
	public void startShowsCountFieldAndButtons() throws Exception
	{
		start();
		assertEquals(1, find(region(BorderLayout.NORTH), JTextField.class).size());
		assertNotNull(button("Enter"));
		assertNotNull(button("Calculate GPA"));
		assertNotNull(button("RESET"));
	}

	@Test
	public void enterShowsOneRowPerCourse() throws Exception
	{
		start();
		enter("3");
		assertEquals(3, column(0).size());
		assertEquals(3, column(1).size());
		assertEquals(3, column(2).size());
		assertEquals(3, boxes().size());

		// a non-number gives no rows
		enter("abc");
		assertEquals(0, find(region(BorderLayout.CENTER), JTextField.class).size());
		assertEquals(0, boxes().size());
	}

	@Test
	public void calculateShowsTotalAndMajorGpa() throws Exception
	{
		start();
		enter("3");
		row(0, "A", "4", true);
		row(1, "b", "3", false);
		row(2, "C+", "4", false);
		click("Calculate GPA");
		// Points are 4×4 + 3×3 + 4×2.3 = 34.2 over 11 units. The major GPA uses only row 0, so it
		// is 16 / 4 = 4.0.
		assertEquals("Your total GPA is: " + (16 + 9 + 9.2) / 11 + "|Your major GPA is: 4.0|", output());

		// a blank grade counts as F with its units, non-numeric units count as 0
		row(1, "", "3", false);
		row(2, "C+", "x", false);
		click("Calculate GPA");
		// The units are now 4 + 3 + 0 = 7 and the points are 16 + 0 + 0.
		assertEquals("Your total GPA is: " + 16.0 / 7 + "|Your major GPA is: 4.0|", output());

		// fractional units count in both GPAs
		row(0, "A", "4.5", true);
		row(2, "C+", "1.5", true);
		click("Calculate GPA");
		// Row 1 is still blank with 3 units, so the total units are 4.5 + 3 + 1.5 = 9. The major
		// rows have 6 units.
		assertEquals("Your total GPA is: " + (4.5 * 4.0 + 1.5 * 2.3) / 9 + "|Your major GPA is: " + (4.5 * 4.0 + 1.5 * 2.3) / 6 + "|", output());
	}

	@Test
	public void resetStartsAFreshWindow() throws Exception
	{
		start();
		enter("3");
		click("Calculate GPA");
		JFrame old = frame;
		click("RESET");
		frame = showingFrame();
		assertNotSame(old, frame);
		assertEquals(0, find(region(BorderLayout.CENTER), JTextField.class).size());

		// Calculate before any count: no exception on the event thread
		click("Calculate GPA");
		assertEquals("Your total GPA is: 0.0|Your major GPA is: 0.0|", output());

		enter("2");
		row(0, "A-", "3", false);
		row(1, "F", "2", true);
		click("Calculate GPA");
		// The F row is the only major course and earns 0 points, so the major GPA is 0.0.
		assertEquals("Your total GPA is: " + 3 * 3.7 / 5 + "|Your major GPA is: 0.0|", output());
	}
}
