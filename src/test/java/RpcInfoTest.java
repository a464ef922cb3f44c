/*
 * Drives rpcInfo's window by clicking its menu items and by starting butAction directly, with the
 * message service registered and the home directory set to a fresh temp folder. finish waits for
 * the worker, then flushes the event queue so its posted updates, stopThread included, have run
 * before it checks that the window accepts input again. All tests share one frame.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import org.acplt.oncrpc.OncRpcProtocols;
import org.junit.BeforeClass;
import org.junit.Test;

/** rpcInfo's window under xvfb-run, with a portmapper and msgsvc running. */
public class RpcInfoTest
{
    static rpcInfo frame;
    static int udpPort;

    @BeforeClass
    public static void start() throws Exception
    {
        Servers.serve(new msgsvc(), msg._def_pno, msg._def_vno);
        // The UDP port the portmapper gave the service; Get Info and Explore must both report it.
        udpPort = Servers.portmapper().getPort(msg._def_pno, msg._def_vno, OncRpcProtocols.ONCRPC_UDP);
        // Set before rpcInfo is built, so anything it derives from user.home points into the temp
        // folder.
        System.setProperty("user.home", Files.createTempDirectory("home").toString());
        frame = new rpcInfo();
    }

    static void finish(Thread t) throws Exception
    {
        t.join();
        // An empty task queued behind stopThread returns only after stopThread has run.
        SwingUtilities.invokeAndWait(() -> { });
        assertTrue(frame.clickable);
        assertTrue(frame.toolpane.rpcBut[0].isEnabled());
    }

    static void ping(int row) throws Exception
    {
        frame.rpcpane.table.setRowSelectionInterval(row, row);
        frame.miPing.doClick();
        // The worker started by the click is read back from actionTh.
        finish(frame.actionTh);
    }

    @Test
    public void getInfoListsMsgAndPingMarksRowsUpOrDown() throws Exception
    {
        frame.miGetInfo.doClick();
        finish(frame.actionTh);
        int row = -1;
        for (int i = 0; i < frame.rpcpane.model.getRowCount(); i++) {
            Object[] r = frame.rpcpane.getOneRow(i);
            // Picks the UDP row of the registered program; the portmapper's own row must carry the
            // name from /etc/rpc.
            if ("1234567".equals(r[rpcInfo.PROG_FLD]) && "udp".equals(r[rpcInfo.PROTO_FLD]))
                row = i;
            if ("100000".equals(r[rpcInfo.PROG_FLD]))
                assertEquals("portmapper", r[rpcInfo.NAME_FLD]);
        }
        assertEquals("" + udpPort, frame.rpcpane.getOneRow(row)[rpcInfo.PORT_FLD]);
        // Status stays null until the row is pinged.
        assertNull(frame.rpcpane.getOneRow(row)[rpcInfo.STATUS_FLD]);

        ping(row);
        assertSame(frame.statusIcon[rpcInfo.UP], frame.rpcpane.getOneRow(row)[rpcInfo.STATUS_FLD]);

        // A made-up row for an unregistered program on port 1 makes the ping fail, so the row is
        // marked down.
        frame.rpcpane.model.addRow(new Object[] { null, "7654321", "1", "tcp", "1", "" });
        int gone = frame.rpcpane.model.getRowCount() - 1;
        ping(gone);
        assertSame(frame.statusIcon[rpcInfo.DOWN], frame.rpcpane.getOneRow(gone)[rpcInfo.STATUS_FLD]);
    }

    @Test
    public void exploreListsThisHost() throws Exception
    {
        // Starts Explore's worker directly, without the dialog, with a loopback broadcast address
        // so only this host answers.
        butAction a = new butAction(frame, "3", "1234567", "1", "127.255.255.255");
        a.start();
        finish(a);
        // Replies are added with invokeLater, so finish's flush lets them land before this check.
        assertTrue(frame.lstdialog.model.toString(), frame.lstdialog.model.contains("127.0.0.1:" + udpPort));
    }

    @Test
    public void setAddrDialogOkWritesTheFile() throws Exception
    {
        // Non-modal, so creating it does not block, and the test presses OK itself.
        setAddrDialog d = new setAddrDialog(frame, false, "", frame.bcFile);
        d.addrTxt.setText("127.255.255.255");
        d.okBut.doClick();
        assertTrue(d.confirmed);
        // The file holds exactly the address, with no newline.
        assertEquals("127.255.255.255", new String(Files.readAllBytes(new File(frame.bcFile).toPath())));
    }
}
