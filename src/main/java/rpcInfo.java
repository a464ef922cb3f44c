/*
 * Builds the main window of a tool that runs RPC queries, with a toolbar pane at the bottom, a
 * host pane on top and a result table in the center. The RPC, Stop and broadcast menu items feed
 * one shared listener. RPC commands run on a single worker thread held in actionTh. The clickable
 * flag blocks a second command until Stop or stopThread resets it. The broadcast address is read
 * on demand from a file in the user's home directory and cached in bcAddr for Explore and the
 * address dialog.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

public class rpcInfo	extends JFrame
{
	/**
	 * Function codes, passed as strings to butAction, that select which operation the worker
	 * thread runs.
	 */
	static final int GETHOST_FUNC = 0;
	static final int PING_FUNC = 1;
	static final int PINGALL_FUNC = 2;
	static final int EXPLORE_FUNC = 3;

	static final int FIELD_LEN = 15;
	/**
	 * Column indexes into a row from rpcpane.getOneRow; Explore reads the program and version
	 * columns.
	 */
	static final int STATUS_FLD = 0;
	static final int PROG_FLD = 1;
	static final int VERS_FLD = 2;
	static final int PROTO_FLD = 3;
	static final int PORT_FLD = 4;
	static final int NAME_FLD = 5;

	static final boolean debug = false;
	static final int UP = 0;
	static final int DOWN  = 1;
	static final int BROAD  = 2;

	static final int LST_ADD = 0;
	static final int LST_CLEAR = 1;
	static final int LST_TITLE = 2;
	static final int LST_VISIBLE = 3;

	static final int TAB_GETROW = 0;
	static final int TAB_GETINFO = 1;
	static final int TAB_PINGONE = 2;
	static final int TAB_PINGALL = 3;
	static final int TAB_ISSELECTED = 4;
	static final int TAB_HOWMANY = 5;

	ImageIcon[] statusIcon = { new ImageIcon("up.gif", "up"), new ImageIcon("down.gif", "down")};


	/**
	 * False while a command is in progress; rpc_ActionPerformed clears it before starting work,
	 * and the stop methods or a cancelled dialog set it back.
	 */
	boolean clickable = true;
	/**
	 * Empty means the broadcast file has not been read yet; readBCAddress appends the file text to
	 * this value.
	 */
	String bcAddr = "";
	String hostFile;
	butAction actionTh;
	String bcFile = "";
	rpcInfoPane rpcpane;
	toolbarPane toolpane;
	hostPane hostpane;
	/**
	 * With -1 no function code matches, so the menu command text alone picks the branch.
	 */
	int funID = -1;
	Vector tableData;
	listDialog lstdialog;

	FileDialog explDialog2;

	JMenuBar mainMenuBar;

	JMenu menu1;
	JMenuItem miExit;
	JMenu menu2;
	JMenuItem miGetInfo;
	JMenuItem miPing;
	JMenuItem miPingall;
	JMenuItem miExpl;
	JMenuItem miStop;
	JMenu menu3;
	JMenuItem miSetBC;
	JMenuItem miSetHost;
	JMenu menu4;
	JMenuItem miAbout;

	public rpcInfo()
	{
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());
		contentPane.setVisible(true);
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("RPCInfo");
		setResizable(true);

		//
		//	get configuration file names
		//
		String fileName = getConfFileName("broadcast.conf");
		if (fileName != null)
			bcFile = new String(fileName);

		// creating panes in frame window.
		toolpane = new toolbarPane(this);

		// This may be null when the home directory cannot be read, and it is passed to hostPane as
		// is.
		hostFile = getConfFileName("hostaddr.conf");

		hostpane = new hostPane(hostFile);

		rpcpane = new rpcInfoPane();

		contentPane.add(toolpane, BorderLayout.SOUTH);
		contentPane.add(hostpane, BorderLayout.NORTH);
		contentPane.add(rpcpane, BorderLayout.CENTER);

		// Adding Menus.
		mainMenuBar = new JMenuBar();

		// RPCInfo menu
		menu1 = new JMenu("RpcInfo");
		miExit = new JMenuItem("Exit");
		menu1.add(miExit);
		mainMenuBar.add(menu1);

		// RPC menu
		menu2 = new JMenu("RPC");
		miGetInfo = new JMenuItem("Get Info");
		menu2.add(miGetInfo);
		miPing = new JMenuItem("Ping");
		menu2.add(miPing);
		miPingall = new JMenuItem("Ping All");
		menu2.add(miPingall);
		miExpl = new JMenuItem("Explore");
		menu2.add(miExpl);
		miStop = new JMenuItem("Stop");
		menu2.add(miStop);
		mainMenuBar.add(menu2);

		// Config menu
		menu3 = new JMenu("Config");
		miSetBC = new JMenuItem("BroadCast Address");
		menu3.add(miSetBC);
		miSetHost = new JMenuItem("Host Address");
		mainMenuBar.add(menu3);

		// Help menu 
		menu4 = new JMenu("Help");
		miAbout = new JMenuItem("About..");
		menu4.add(miAbout);
		mainMenuBar.add(menu4);

		setJMenuBar(mainMenuBar);
		
		// Registering for event listener.
		SymAction lSymAction = new SymAction();
		miGetInfo.addActionListener(lSymAction);
		miPing.addActionListener(lSymAction);
		miPingall.addActionListener(lSymAction);
		miExpl.addActionListener(lSymAction);
		miStop.addActionListener(lSymAction);
		miSetBC.addActionListener(lSymAction);

		miAbout.addActionListener(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent evt)
				{
					JOptionPane.showMessageDialog(rpcInfo.this, "Acme RPCInfo, Version 1.0.JY\nCopyright(c) Acme Software, 1999", "About RPCInfo", JOptionPane.INFORMATION_MESSAGE);
				}
			}
		);
		miExit.addActionListener(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent evt)
				{
					System.exit(0);
				} 
			}
		);

		lstdialog = new listDialog(this);

	}

	public rpcInfo(String title)
	{
		this();
		setTitle(title);
	}

	/**
	 * Shows or hides the component depending on the boolean flag b.
	 * @param b  if true, show the component; otherwise, hide the component.  
	 * @see java.awt.Component#isVisible
	 */
	public void setVisible(boolean b)
	{
        // Showing the frame always moves it to (50, 50), which replaces any location set earlier.
        if(b)
			setLocation(50, 50);
		super.setVisible(b);
	}

	static public void main(String args[])
	{
		JFrame frame = new rpcInfo();

		GJApp.launch(frame, "RpcInfo", 300,300,550,400);
	}

	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			// The four RPC items share one handler, which picks the operation from the action
			// command.
			if (object == miGetInfo || object == miPing || object == miPingall || object == miExpl)
				rpc_ActionPerformed(event);
			else if ( object == miStop )
				stopBut_ActionPerformed(event);
			else if ( object == miSetBC )
				miSetBC_Action(event);
			else if ( object == miSetHost )
				miSetHost_Action(event);
		}
	}

	void miSetBC_Action(ActionEvent event)
	{
		// The file is read only while no address is cached; the dialog starts from that value and
		// replaces it only when confirmed.
		if ( bcAddr == "" )
		{
			readBCAddress();
		}

		setAddrDialog dialog = new setAddrDialog(this, true, bcAddr, bcFile);

		dialog.setVisible(true);
		if (dialog.confirmed)
		{
			bcAddr = new String(dialog.bcAddress);
		}
		dialog.dispose();
	}

	void miSetHost_Action(ActionEvent event)
	{
	}

	void rpc_ActionPerformed(ActionEvent event)
	{
		int prog = 0;
		int vers = 0;

		if (!clickable)
		{
			JOptionPane.showMessageDialog(null, "Another process is running.", "", JOptionPane.WARNING_MESSAGE);
		}
		else
		{
			clickable = false;
			String command = event.getActionCommand();

			// Each branch also matches when funID equals its code; for example, "Ping" with funID
			// -1 fails the first test, matches the second, and the worker gets "1".
			if( command.equalsIgnoreCase("Get Info") || funID == GETHOST_FUNC )
			{
				actionTh = new butAction( this, Integer.toString(GETHOST_FUNC));
			}
			else if ( command.equalsIgnoreCase("Ping") || funID == PING_FUNC )
			{
				actionTh = new butAction( this, Integer.toString(PING_FUNC));
			}
			else if ( command.equalsIgnoreCase("Ping All") || funID == PINGALL_FUNC )
			{
				actionTh = new butAction( this, Integer.toString(PINGALL_FUNC));
			}
			else if ( command.equalsIgnoreCase("Explore") || funID == EXPLORE_FUNC )
			{
				String bcAd;
			
				if ( bcAddr == "" )
				{
					// When the address cannot be read, clickable is restored and the user is asked
					// to set one. The method then returns without starting a worker, so Explore
					// must be chosen again.
					if ( !readBCAddress() )
					{
						JOptionPane.showMessageDialog(null, "You need to set up broadcast address first.", "Warning", JOptionPane.WARNING_MESSAGE);
						clickable = true;
						setAddrDialog dialog = new setAddrDialog(this, true, bcAddr, bcFile);
						dialog.setVisible(true);
						if (dialog.confirmed)
						{
							bcAddr = new String(dialog.bcAddress);
						}
						dialog.dispose();
						return;
					}
					bcAd = bcAddr;
				}
				else
					bcAd = bcAddr;

				String getProg="";
				String getVers="";

				int row = -1;
				// With a row selected, its program and version prefill the dialog; otherwise both
				// start empty.
				if ( rpcpane.isAnyRowSelected() )
				{
					Object[] rowData = rpcpane.getOneRow(row);
				
					getProg = (String) rowData[PROG_FLD];
					getVers = (String) rowData[VERS_FLD];
				}

				final explDialog2 dialog = new explDialog2(this, true, bcAd, getProg, getVers );
				dialog.setVisible(true);
				// Cancelling restores clickable so another command can run.
				if (!dialog.confirmed)
				{
					clickable = true;
					return;
				}

				bcAd = dialog.bcAd;
				prog = dialog.prog;
				vers = dialog.vers;
				// Explore alone passes program, version and address to the worker as extra string
				// arguments.
				actionTh = new butAction( this, Integer.toString(EXPLORE_FUNC), Integer.toString(prog), Integer.toString(vers), bcAd);
			}

			// clickable stays false after the start; only a stop method sets it back to true.
			actionTh.start();
		}
	}

	void stopBut_ActionPerformed(ActionEvent event)
	{
		// The worker is halted only if it is still alive, but buttons and clickable are re-enabled
		// in either case.
		if( actionTh != null && actionTh.isAlive() )
		{
			actionTh.stop();	// not safe but work now.
		}

		toolpane.setButtonsEnabled(true);
		clickable = true;
	}

	/**
	 * Callable from other classes; takes the same steps as the Stop menu item.
	 */
	public void stopThread()
	{
		if( actionTh != null && actionTh.isAlive() )
		{
			actionTh.stop();	// not safe but work now.
		}

		toolpane.setButtonsEnabled(true);
		clickable = true;
	}

	boolean readBCAddress()
	{
		//
		//	read broadcast address
		//
		File to = new File(bcFile);
		// Characters are appended one by one to whatever bcAddr already holds, and any trailing
		// newline is kept, so callers invoke this only while bcAddr is empty.
		try	
		{
			int c;
			InputStreamReader in =  new FileReader(to);
			while((c = in.read()) != -1)
				bcAddr += String.valueOf((char)c);

			in.close();
		}
		catch (FileNotFoundException e)
		{
			// A missing file shows a warning and returns false; other read errors return false
			// silently.
			JOptionPane.showMessageDialog(null, "BroadCast address config file is not found.", "Warning", JOptionPane.WARNING_MESSAGE);
			return false;
		}
		catch (IOException ioE){
			return false;
		}

		// An empty file also yields false, so callers treat it like a missing address.
		if ( bcAddr == "" )
		{
			return false;
		}
		return true;
	}

	//
	//	fileName:	config file name
	//	function:	construct standard config file full path name.
	//
	String getConfFileName( String fileName )
	{
		String base = null;

		// Returns null if reading user.home is denied.
		try {
			base = System.getProperty("user.home");
		}
		catch (SecurityException e)
		{
			System.out.println("Could not read: SECURITY EXCEPTION!" + e.toString());

			return null;
		}

		String sep;
		try {
			sep = System.getProperty("file.separator");

			// For example, home /home/u with "broadcast.conf" gives /home/u/broadcast.conf; any
			// separator other than "/" joins with a backslash.
			if ((sep.equals("/")))  // UNIX or Win32/NT?
				return base + "/" + fileName;
			else
			{
				return base + "\\" + fileName;
			}
		}
		catch(SecurityException s)
		{
			System.out.println("SecurityException: " + s.toString());
		}

		// Reached only when reading file.separator throws.
		return null;
		
	}

}
