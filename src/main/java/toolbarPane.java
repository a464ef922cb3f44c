/*
 * Lays out four request buttons and a Stop button, all sharing one listener. The listener sends
 * Stop to the frame's stopBut_ActionPerformed and every other button to rpc_ActionPerformed.
 * setButtonsEnabled switches only the request buttons, so Stop stays usable while a request runs.
 */
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * The buttons at the bottom of the rpcInfo window. The request buttons carry the labels of the
 * RPC menu items, so rpc_ActionPerformed treats them as those items.
 */
public class toolbarPane extends JPanel
{
	rpcInfo frame;
	/**
	 * The order sets each button's place on the bar and the index that setButtonsEnabled walks.
	 */
	JButton[] rpcBut = { new JButton("Get Info"), new JButton("Ping"), new JButton("Ping All"), new JButton("Explore") };
	JButton stopBut = new JButton("Stop");

	public toolbarPane(rpcInfo frame)
	{
		this.frame = frame;
		setLayout(new FlowLayout());
		SymAction lSymAction = new SymAction();
		for (int i = 0; i < rpcBut.length; i++)
		{
			add(rpcBut[i]);
			rpcBut[i].addActionListener(lSymAction);
		}
		add(stopBut);
		stopBut.addActionListener(lSymAction);
	}

	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			if (event.getSource() == stopBut)
				frame.stopBut_ActionPerformed(event);
			else
				frame.rpc_ActionPerformed(event);
		}
	}

	/**
	 * Turns the request buttons off while a request runs, and on again.
	 */
	public void setButtonsEnabled(boolean b)
	{
		for (int i = 0; i < rpcBut.length; i++)
			rpcBut[i].setEnabled(b);
	}
}
