/*
 * Builds a panel with an editable host combo box. The box is filled from a file of host names,
 * with blank lines skipped and each name trimmed; an unreadable or empty file leaves just
 * localhost. getHost reads the editor, so a typed name counts even before it is committed.
 */
import java.awt.FlowLayout;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The host bar at the top of the rpcInfo window: host names from hostFile, one a line, or
 * localhost when the file is missing.
 */
public class hostPane extends JPanel
{
	JComboBox hostBox = new JComboBox();

	public hostPane(String hostFile)
	{
		setLayout(new FlowLayout(FlowLayout.LEFT));
		add(new JLabel("Host:"));
		hostBox.setEditable(true);
		// The box width comes from this prototype string rather than from the longest host name.
		hostBox.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXX");
		add(hostBox);
		try
		{
			BufferedReader in = new BufferedReader(new FileReader(hostFile));
			String line;
			while ((line = in.readLine()) != null)
				if (line.trim().length() > 0)
					hostBox.addItem(line.trim());
			in.close();
		}
		catch (IOException e)
		{
		}
		if (hostBox.getItemCount() == 0)
			hostBox.addItem("localhost");
	}

	/**
	 * The host that the box shows, typed or chosen.
	 */
	public String getHost()
	{
		return hostBox.getEditor().getItem().toString().trim();
	}
}
