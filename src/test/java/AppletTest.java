/*
 * Exercises the quote and message applets through a stub host that supplies parameters and a
 * status line. host builds that stub from name and value pairs, and search creates and initialises
 * the quote applet and fires its search button. The quote test first searches with no server and
 * expects the no-client message. It then starts QuoteServer and checks the search result, trade
 * volumes, ping and an unknown-ticker error through a direct client.
 */
import static org.junit.Assert.*;

import java.awt.Event;

import org.junit.Test;

/** The applets, hosted by the appletviewer stand-in; runs under xvfb-run. */
public class AppletTest
{
    static appletviewer host(String... params)
    {
        appletviewer v = new appletviewer();
        // Arguments pair up, the even index being the key and the next one its value; an odd count
        // throws.
        for (int i = 0; i < params.length; i += 2)
            v.params.setProperty(params[i], params[i + 1]);
        return v;
    }

    static qapplet search(appletviewer v)
    {
        qapplet q = new qapplet();
        q.setStub(v);
        q.init();
        // Sends an AWT 1.0 action event from the search button straight to action, without a real
        // click.
        q.action(new Event(q.searchBut, Event.ACTION_EVENT, null), null);
        return q;
    }

    @Test
    public void qappletSearchAndQuoteCalls() throws Exception
    {
        appletviewer v = host();
        search(v);
        assertEquals("Null RPC Client Object", v.status.getText());

        Servers.serve(new QuoteServer(), quote_2._def_pno, quote_2._def_vno);
        quote_2_cln c = new quote_2_cln("localhost", "udp");
        // ping comes before any quote has been looked up, so last is still null.
        assertNull(c.ping().value);

        qapplet q = search(v);
        assertEquals("Search done.", v.status.getText());
        assertEquals("Yahoo! Inc.", q.compTxt.getText());
        assertEquals("38.25", q.bidTxt.getText());
        assertEquals("38.5", q.askTxt.getText());
        assertEquals("1250000", q.volTxt.getText());

        stockOrder o = new stockOrder();
        "YHOO".getChars(0, 4, o.tick, 0);
        o.trade_type = 'b';
        o.quantity = 500;
        // The resource's volume of 1250000 plus the 500 bought gives 1250500.
        assertEquals(1250500, c.trade(o));
        o.tick = new char[8];
        // A tick of zero chars trims to empty, matches no key, and trade answers 0.
        assertEquals(0, c.trade(o));
        pRec p = c.ping();
        // ping returns the last quote get_quote found, and that quote came from the search above.
        assertEquals("Yahoo! Inc.", p.value.company_name);
        assertEquals(85.0, p.value.prof.pe, 0);
        try {
            // An unknown ticker makes get_quote return null, which reaches the client as rpc_err.
            c.get_quote("NONE");
            fail();
        } catch (netbula.ORPC.rpc_err e) {
        }
    }

    @Test
    public void msgAppletSendShowsTheAnswer() throws Exception
    {
        Servers.serve(new msgsvc(), msg._def_pno, msg._def_vno);
        MsgApplet a = new MsgApplet();
        a.setStub(host("server", "localhost"));
        a.init();
        a.textField1.setText("applet says hi");
        // Dispatches an action event to the button so its listeners run as they would on a click.
        a.button1.dispatchEvent(new java.awt.event.ActionEvent(a.button1, java.awt.event.ActionEvent.ACTION_PERFORMED, "Send"));
        assertEquals("applet says hi", a.textArea1.getText());
    }
}
