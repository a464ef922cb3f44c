/*
 * Sets a frame's title and bounds, ties the process exit to the frame's closing, then shows it;
 * setVisible comes last so the frame appears already placed.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * Shows an application's main frame; the program ends when that window closes.
 */
public class GJApp
{
	public static void launch(JFrame frame, String title, int x, int y, int w, int h)
	{
		frame.setTitle(title);
		frame.setBounds(x, y, w, h);
		frame.addWindowListener(
			new WindowAdapter()
			{
				// windowClosed fires only once the frame is disposed, so the frame's close
				// operation or a dispose call decides when the exit happens.
				public void windowClosed(WindowEvent evt)
				{
					System.exit(0);
				}
			}
		);
		frame.setVisible(true);
	}
}
