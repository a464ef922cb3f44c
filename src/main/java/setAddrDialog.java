/*
 * Edits the broadcast address and saves it to a file. OK rejects a blank entry and writes the
 * trimmed text to the file, replacing its contents. Only after the write succeeds does it set
 * bcAddress and confirmed and hide the dialog; a failed write shows the error and keeps the dialog
 * open. Cancel hides the dialog without saving.
 */
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Sets the broadcast address and saves it in bcFile, with no line break.
 */
public class setAddrDialog extends JDialog
{
	/**
	 * Never reset to false; read it after the dialog closes.
	 */
	public boolean confirmed = false;
	public String bcAddress;

	String bcFile;
	JTextField addrTxt = new JTextField(rpcInfo.FIELD_LEN);
	JButton okBut = new JButton("OK");
	JButton cancelBut = new JButton("Cancel");

	public setAddrDialog(rpcInfo frame, boolean modal, String bcAddr, String bcFile)
	{
		super(frame, "BroadCast Address", modal);
		this.bcFile = bcFile;
		// Two rows of two cells: the label and the field, then the buttons.
		getContentPane().setLayout(new GridLayout(2, 2));
		getContentPane().add(new JLabel("BroadCast Address"));
		getContentPane().add(addrTxt);
		getContentPane().add(okBut);
		getContentPane().add(cancelBut);
		addrTxt.setText(bcAddr);
		pack();
		setLocationRelativeTo(frame);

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
		String addr = addrTxt.getText().trim();
		if (addr.length() == 0)
		{
			JOptionPane.showMessageDialog(this, "Enter a broadcast address.", "Warning", JOptionPane.WARNING_MESSAGE);
			return;
		}
		try
		{
			// FileWriter truncates the file, and the address is written bare, so a reader gets
			// back exactly the trimmed text.
			FileWriter out = new FileWriter(bcFile);
			out.write(addr);
			out.close();
		}
		catch (IOException e)
		{
			JOptionPane.showMessageDialog(this, e.toString(), "Error", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Set only after the write, so the public result always matches what is on disk.
		bcAddress = addr;
		confirmed = true;
		setVisible(false);
	}
}
