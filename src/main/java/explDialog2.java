/*
 * Collects a broadcast address, a program number and a version number for Explore, prefilled from
 * the caller's strings. OK parses program and version as integers and, only if both parse, stores
 * the trimmed address, sets confirmed and hides the dialog. Cancel just hides it, leaving
 * confirmed as it was. After a modal show returns, the caller reads confirmed and the public
 * fields.
 */
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Asks Explore's broadcast address, program and version.
 */
public class explDialog2 extends JDialog
{
	/**
	 * Never reset to false, so a dialog reused after a successful OK still reports confirmed.
	 */
	public boolean confirmed = false;
	public String bcAd;
	public int prog;
	public int vers;

	JTextField bcAdTxt = new JTextField(rpcInfo.FIELD_LEN);
	JTextField progTxt = new JTextField(rpcInfo.FIELD_LEN);
	JTextField versTxt = new JTextField(rpcInfo.FIELD_LEN);
	JButton okBut = new JButton("OK");
	JButton cancelBut = new JButton("Cancel");

	public explDialog2(rpcInfo frame, boolean modal, String bcAd, String prog, String vers)
	{
		super(frame, "Explore", modal);
		// Four rows of two cells: three label and field pairs, then the two buttons.
		getContentPane().setLayout(new GridLayout(4, 2));
		getContentPane().add(new JLabel("BroadCast Address"));
		getContentPane().add(bcAdTxt);
		getContentPane().add(new JLabel("Program"));
		getContentPane().add(progTxt);
		getContentPane().add(new JLabel("Version"));
		getContentPane().add(versTxt);
		getContentPane().add(okBut);
		getContentPane().add(cancelBut);
		bcAdTxt.setText(bcAd);
		progTxt.setText(prog);
		versTxt.setText(vers);
		pack();
		setLocationRelativeTo(frame);

		// One listener serves both buttons and tells them apart by the event's source.
		SymAction lSymAction = new SymAction();
		okBut.addActionListener(lSymAction);
		cancelBut.addActionListener(lSymAction);
	}

	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			if (object == okBut)
				okBut_ActionPerformed(event);
			else if (object == cancelBut)
				setVisible(false);
		}
	}

	void okBut_ActionPerformed(ActionEvent event)
	{
		try
		{
			// If the program parses but the version does not, prog is already updated; confirmed
			// stays unchanged and the dialog stays open.
			prog = Integer.parseInt(progTxt.getText().trim());
			vers = Integer.parseInt(versTxt.getText().trim());
		}
		catch (NumberFormatException e)
		{
			JOptionPane.showMessageDialog(this, "Program and version must be numbers.", "Warning", JOptionPane.WARNING_MESSAGE);
			return;
		}
		// The address is taken as typed, only trimmed.
		bcAd = bcAdTxt.getText().trim();
		confirmed = true;
		setVisible(false);
	}
}
