/*
 * A non-modal dialog holding a scrolling list of strings, driven through listAction by integer
 * codes that add an entry, clear the list, set the title, or show the dialog. Unknown codes are
 * ignored, and s is used only by the add and title codes.
 */
import java.awt.BorderLayout;

import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * Explore's result list, not modal; listAction clears, titles, fills and shows it by rpcInfo's
 * LST_* codes.
 */
public class listDialog extends JDialog
{
	DefaultListModel model = new DefaultListModel();

	public listDialog(rpcInfo frame)
	{
		super(frame, false);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(new JScrollPane(new JList(model)), BorderLayout.CENTER);
		setSize(300, 200);
		setLocationRelativeTo(frame);
	}

	public void listAction(int code, String s)
	{
		switch (code)
		{
		case rpcInfo.LST_ADD:
			model.addElement(s);
			break;
		case rpcInfo.LST_CLEAR:
			model.clear();
			break;
		case rpcInfo.LST_TITLE:
			setTitle(s);
			break;
		case rpcInfo.LST_VISIBLE:
			setVisible(true);
			break;
		}
	}
}
