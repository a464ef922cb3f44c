/*
 * Lays out a fixed-position AWT form with a message field, a Send button and a reply area, and
 * creates an RPC client from the applet's "server" parameter over UDP. Pressing Send passes the
 * field text to the client's sendmsg and shows either the reply or the error text in the area.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import netbula.ORPC.rpc_err;

public class MsgApplet extends Applet
{

    public void init()
    {
        //{{INIT_CONTROLS
        setLayout(null);
        setSize(526,366);
        textArea1 = new TextArea();
        textArea1.setBounds(60,92,328,200);
        add(textArea1);
        textField1 = new TextField();
        textField1.setBounds(140,8,156,34);
        add(textField1);
        label1 = new Label("Message");
        label1.setBounds(60,8,60,34);
        add(label1);
        button1 = new Button();
        button1.setLabel("Send");
        button1.setBounds(304,8,50,34);
        button1.setBackground(Color.lightGray);
        add(button1);
        label2 = new Label("Messages");
        label2.setBounds(60,56,60,24);
        add(label2);
        //}}

        try
        {
            // If construction fails, cl stays null and the error is shown in the area; later
            // presses then display "null client handle" instead of calling.
            cl = new msg_cln(getParameter("server"), "udp");
        }
        catch (rpc_err r)
        {
            textArea1.setText(r.toString());
        }

	// Add event listener for button1

	SymAction lSymAction = new SymAction();
	button1.addActionListener(lSymAction);
    }

    //{{DECLARE_CONTROLS
    TextArea textArea1;
    TextField textField1;
    Label label1;
    Button button1;
    Label label2;
    //}}


    class SymAction implements ActionListener
    {
       //{{REGISTER_ACTION
       public void actionPerformed(ActionEvent event)
       {
            Object object = event.getSource();
            // Only events from button1 are handled; any other source is ignored.
            if (object == button1)
                button1_ActionPerformed(event);
        }
    //}}
    }

    msg_cln cl;

    void button1_ActionPerformed(ActionEvent event)
    {
	String reply;

	reply = "null client handle";

	try
	{
	    if (cl != null)
	    {
	        reply = cl.sendmsg(textField1.getText());
	    }
	}
	catch (rpc_err r)
	{
	    reply = r.toString();
	}

	textArea1.setText(reply);
    }

}
