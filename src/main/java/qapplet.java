/*
 * Applet showing a stock quote form laid out with absolute coordinates; init builds the labels,
 * text fields and Search button and creates a quote_2 client to localhost over TCP. Pressing
 * Search fetches the quote for the fixed ticker YHOO and copies company name, bid, ask and volume
 * into the fields. If client creation fails, the error goes to the status bar and q2 stays null,
 * which action reports instead of calling.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Label;
import java.awt.TextField;

public class qapplet extends Applet {

  Label tickerLbl;

  Label bidLbl;

  Label askLbl;

  Label volLbl;

  TextField tickerTxt;

  TextField bidTxt;

  TextField askTxt;

  TextField volTxt;

  Button searchBut;

  Label compLbl;

  TextField compTxt;

  /**
   * Last quote received; overwritten on each successful search.
   */
  quoteRec res;

  quote_2_cln q2;

  public void init() {
    // With a null layout every component needs its own setBounds, or it keeps a zero size.
    setLayout(null);
    setSize(426, 266);
    setFont(new Font("Dialog", Font.PLAIN, 14));
    setForeground(Color.blue);
    setBackground(Color.lightGray);
    tickerLbl=new Label("Ticker");
    tickerLbl.setBounds(36, 24, 48, 24);
    add(tickerLbl);
    bidLbl=new Label("Bid");
    bidLbl.setBounds(36, 96, 48, 24);
    add(bidLbl);
    askLbl=new Label("Ask");
    askLbl.setBounds(36, 132, 48, 24);
    add(askLbl);
    volLbl=new Label("Volume");
    volLbl.setBounds(36, 168, 48, 24);
    add(volLbl);
    tickerTxt=new TextField();
    // The ticker field is read-only because the search only ever asks for YHOO.
    tickerTxt.setEditable(false);
    tickerTxt.setText("YHOO");
    tickerTxt.setBounds(156, 24, 100, 28);
    add(tickerTxt);
    bidTxt=new TextField();
    bidTxt.setBounds(156, 96, 100, 28);
    add(bidTxt);
    askTxt=new TextField();
    askTxt.setBounds(156, 132, 100, 28);
    add(askTxt);
    volTxt=new TextField();
    volTxt.setBounds(156, 168, 100, 28);
    add(volTxt);
    searchBut=new Button();
    searchBut.setLabel("Search");
    searchBut.setBounds(312, 24, 60, 28);
    searchBut.setBackground(Color.lightGray);
    add(searchBut);
    compLbl=new Label("Company");
    compLbl.setBounds(36, 60, 72, 28);
    add(compLbl);
    compTxt=new TextField();
    compTxt.setBounds(156, 60, 100, 28);
    add(compTxt);
    try {
      q2=new quote_2_cln("localhost","tcp");
    }
    catch (netbula.ORPC.rpc_err e) {
      showStatus(e.toString());
    }
  }

  public boolean action(Event evt, Object arg) {
    if (evt.target==searchBut) {
      if (q2!=null) {
        try {
          // The symbol is the literal YHOO, not read from tickerTxt.
          res=q2.get_quote("YHOO");
          compTxt.setText(res.company_name);
          bidTxt.setText(Double.toString(res.bid));
          askTxt.setText(Double.toString(res.ask));
          volTxt.setText(Integer.toString(res.volume));
          showStatus("Search done.");
        }
        catch (netbula.ORPC.rpc_err e) {
          showStatus(e.toString());
        }
      }
      else {
        showStatus("Null RPC Client Object");
      }
    }
    // Returns true for every event, marking it handled even when it came from another component.
    return true;
  }

}
