/*
 * Runs one rpcInfo request off the event thread with the ONC RPC library: listing a host's
 * portmapper registrations, pinging registered programs through their NULL procedure, or
 * broadcasting a portmapper port lookup. run disables the toolbar's request buttons first,
 * dispatches on the numeric code, reports any exception in a dialog, and finally posts stopThread.
 * Every change to the table or the list dialog is posted to the event thread, with invokeAndWait
 * wherever the next step relies on the change having happened.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.acplt.oncrpc.OncRpcBroadcastAdapter;
import org.acplt.oncrpc.OncRpcBroadcastEvent;
import org.acplt.oncrpc.OncRpcClient;
import org.acplt.oncrpc.OncRpcGetPortResult;
import org.acplt.oncrpc.OncRpcPortmapClient;
import org.acplt.oncrpc.OncRpcPortmapServices;
import org.acplt.oncrpc.OncRpcProtocols;
import org.acplt.oncrpc.OncRpcServerIdent;
import org.acplt.oncrpc.OncRpcUdpClient;
import org.acplt.oncrpc.XdrVoid;

/**
 * The request that an rpcInfo menu item or button starts, on its own thread: its code is one of
 * rpcInfo's GETHOST_FUNC to EXPLORE_FUNC. At its end it hands the window back through
 * frame.stopThread() on the event thread.
 */
public class butAction extends Thread
{
	/**
	 * In milliseconds, for each call and for the broadcast's wait for replies.
	 */
	static final int TIMEOUT = 3000;

	rpcInfo frame;
	/**
	 * Parsed in the constructor; a non-numeric string throws NumberFormatException there, before
	 * the thread starts.
	 */
	int func;
	/**
	 * prog, vers and bcAd are used only by explore and set only by the five-argument constructor.
	 */
	int prog;
	int vers;
	String bcAd;

	public butAction(rpcInfo frame, String func)
	{
		this.frame = frame;
		this.func = Integer.parseInt(func);
	}

	public butAction(rpcInfo frame, String func, String prog, String vers, String bcAd)
	{
		this(frame, func);
		this.prog = Integer.parseInt(prog);
		this.vers = Integer.parseInt(vers);
		this.bcAd = bcAd;
	}

	public void run()
	{
		// Posted rather than called, since this runs on the worker thread and Swing components are
		// changed only on the event thread.
		SwingUtilities.invokeLater(() -> frame.toolpane.setButtonsEnabled(false));
		try
		{
			// A code outside the four cases does nothing, but stopThread still runs.
			switch (func)
			{
			case rpcInfo.GETHOST_FUNC:
				getInfo();
				break;
			case rpcInfo.PING_FUNC:
				// Ping acts on the single selected row; with none selected it only warns.
				if (frame.rpcpane.isAnyRowSelected())
					ping(frame.rpcpane.table.getSelectedRow());
				else
					JOptionPane.showMessageDialog(frame, "Select a program to ping.", "Ping", JOptionPane.WARNING_MESSAGE);
				break;
			case rpcInfo.PINGALL_FUNC:
				// Rows are pinged one after another, each with its own timeout, so n unreachable
				// programs can take up to n times TIMEOUT.
				for (int row = 0; row < frame.rpcpane.model.getRowCount(); row++)
					ping(row);
				break;
			case rpcInfo.EXPLORE_FUNC:
				explore();
				break;
			}
		}
		catch (Exception e)
		{
			JOptionPane.showMessageDialog(frame, e.toString(), "Error", JOptionPane.ERROR_MESSAGE);
		}
		SwingUtilities.invokeLater(() -> frame.stopThread());
	}

	/**
	 * Lists what the host's portmapper has registered.
	 */
	void getInfo() throws Exception
	{
		// The portmapper query runs on this worker thread; only the table rebuild goes to the
		// event thread.
		OncRpcServerIdent[] list = new OncRpcPortmapClient(InetAddress.getByName(frame.hostpane.getHost())).listServers();
		// invokeAndWait makes getInfo return only after the table is rebuilt, so stopThread comes
		// after the update. Cells are stored as strings, which ping parses back, and the status
		// cell starts out null.
		SwingUtilities.invokeAndWait(() -> {
			frame.rpcpane.model.setRowCount(0);
			for (int i = 0; i < list.length; i++)
				frame.rpcpane.model.addRow(new Object[] { null, "" + list[i].program, "" + list[i].version,
					list[i].protocol == OncRpcProtocols.ONCRPC_TCP ? "tcp" : "udp", "" + list[i].port, rpcName(list[i].program) });
		});
	}

	/**
	 * Calls the NULL procedure of the row's program, and marks the row up when it answers.
	 */
	void ping(int row) throws Exception
	{
		Object[] rowData = frame.rpcpane.getOneRow(row);
		boolean up;
		try
		{
			// Rebuilds the target from the row's strings: program, version, port and protocol. Any
			// protocol other than tcp is treated as udp.
			OncRpcClient client = OncRpcClient.newOncRpcClient(InetAddress.getByName(frame.hostpane.getHost()),
				Integer.parseInt((String) rowData[rpcInfo.PROG_FLD]), Integer.parseInt((String) rowData[rpcInfo.VERS_FLD]),
				Integer.parseInt((String) rowData[rpcInfo.PORT_FLD]),
				"tcp".equals(rowData[rpcInfo.PROTO_FLD]) ? OncRpcProtocols.ONCRPC_TCP : OncRpcProtocols.ONCRPC_UDP);
			client.setTimeout(TIMEOUT);
			// Procedure 0, with void argument and result, is the ONC RPC NULL procedure that any
			// registered program answers; any exception, including a timeout, counts as down.
			client.call(0, XdrVoid.XDR_VOID, XdrVoid.XDR_VOID);
			client.close();
			up = true;
		}
		catch (Exception e)
		{
			up = false;
		}
		// status indexes statusIcon, so UP and DOWN are positions in that array.
		final int status = up ? rpcInfo.UP : rpcInfo.DOWN;
		SwingUtilities.invokeAndWait(() -> frame.rpcpane.model.setValueAt(frame.statusIcon[status], row, rpcInfo.STATUS_FLD));
	}

	/**
	 * Broadcasts a portmapper GETPORT for the program and version, and lists each host that
	 * answers with a port.
	 */
	void explore() throws Exception
	{
		// Clearing, titling and showing finish before the broadcast starts, so replies land in an
		// empty, visible list.
		SwingUtilities.invokeAndWait(() -> {
			frame.lstdialog.listAction(rpcInfo.LST_CLEAR, null);
			frame.lstdialog.listAction(rpcInfo.LST_TITLE, "Program " + prog + " version " + vers + " on " + bcAd);
			frame.lstdialog.listAction(rpcInfo.LST_VISIBLE, null);
		});
		// The client targets the portmapper's program, version and port at the broadcast address,
		// so every reachable portmapper gets the GETPORT query.
		OncRpcUdpClient client = new OncRpcUdpClient(InetAddress.getByName(bcAd),
			OncRpcPortmapClient.PMAP_PROGRAM, OncRpcPortmapClient.PMAP_VERSION, OncRpcPortmapClient.PMAP_PORT);
		client.setTimeout(TIMEOUT);
		client.broadcastCall(OncRpcPortmapServices.PMAP_GETPORT,
			new OncRpcServerIdent(prog, vers, OncRpcProtocols.ONCRPC_UDP, 0), new OncRpcGetPortResult(),
			new OncRpcBroadcastAdapter()
			{
				public void replyReceived(OncRpcBroadcastEvent evt)
				{
					// A portmapper that lacks the program answers port 0, which is dropped. For
					// example, a host with the program on port 32771 adds host:32771. Replies come
					// in off the event thread, so each addition is posted.
					int port = ((OncRpcGetPortResult) evt.getReply()).port;
					String host = evt.getReplyAddress().getHostAddress();
					if (port != 0)
						SwingUtilities.invokeLater(() -> frame.lstdialog.listAction(rpcInfo.LST_ADD, host + ":" + port));
				}
			});
		client.close();
	}

	/**
	 * The program's name in /etc/rpc, blank when it is not listed.
	 */
	static String rpcName(int prog)
	{
		try
		{
			// Reads the whole file on every call; a missing or unreadable file gives a blank name.
			BufferedReader in = new BufferedReader(new FileReader("/etc/rpc"));
			String line;
			while ((line = in.readLine()) != null)
			{
				// The first field is the name and the second is the number. Comment lines are
				// skipped and the first match wins, so the line "portmapper 100000 portmap"
				// returns portmapper for 100000.
				String[] f = line.trim().split("\\s+");
				if (f.length > 1 && !f[0].startsWith("#") && f[1].equals("" + prog))
				{
					in.close();
					return f[0];
				}
			}
			in.close();
		}
		catch (IOException e)
		{
		}
		return "";
	}
}
