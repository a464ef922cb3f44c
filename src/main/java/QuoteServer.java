/*
 * Loads a table of stock quotes from a comma-separated classpath resource at construction and
 * serves it through the generated quote_2_svcb base. get_quote looks a ticker up, trade adds to a
 * ticker's volume, and ping reports the last quote that get_quote found. The three calls are
 * synchronized on the server, so volume updates and the shared last field are never changed by two
 * requests at once.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;

import netbula.ORPC.Svc;
import netbula.ORPC.rpc_err;

/**
 *
 * Serves the quote program from quotes.txt: one ticker a line, with company name, bid, ask,
 * volume, trend, earning, pe and market cap, separated by commas.
 *
 **/

public class QuoteServer extends quote_2_svcb {

	/**
	 * Keyed by each line's first field; a repeated ticker replaces the earlier record.
	 */
	Hashtable quotes = new Hashtable();
	/**
	 * Set only by a successful get_quote, so it is null until the first hit.
	 */
	quoteRec last;

	public QuoteServer() throws IOException
	{
		BufferedReader in = new BufferedReader(new InputStreamReader(
			QuoteServer.class.getResourceAsStream("/quotes.txt")));
		String line;
		while ((line = in.readLine()) != null)
		{
			// A line with fewer than nine fields throws ArrayIndexOutOfBoundsException, and a bad
			// number throws NumberFormatException; either one ends construction.
			String[] f = line.split(",");
			quoteRec q = new quoteRec();
			q.company_name = f[1];
			q.bid = Double.parseDouble(f[2]);
			q.ask = Double.parseDouble(f[3]);
			q.volume = Integer.parseInt(f[4]);
			// Only the first character of the trend field is kept.
			q.trend = f[5].charAt(0);
			q.prof = new comp_profile();
			q.prof.earning = Double.parseDouble(f[6]);
			q.prof.pe = Double.parseDouble(f[7]);
			q.prof.mkt_cap = Double.parseDouble(f[8]);
			quotes.put(f[0], q);
		}
		in.close();
	}

	/**
	 * null for an unknown ticker, which the client receives as an error.
	 **/
	public synchronized quoteRec get_quote(String ticker)
	{
		quoteRec q = (quoteRec) quotes.get(ticker);
		if (q != null)
			last = q;
		return q;
	}

	/**
	 * Adds the order's quantity to the ticker's volume and answers the new volume, 0 for an
	 * unknown ticker.
	 **/
	public synchronized int trade(stockOrder order)
	{
		// trim strips trailing characters up to space, including the zero chars that fill the
		// unused end of tick, so a ticker written into a longer array still matches its key.
		quoteRec q = (quoteRec) quotes.get(new String(order.tick).trim());
		if (q == null)
			return 0;
		// Volume grows by the quantity whatever the order's other fields hold, for example 1250000
		// plus 500 gives 1250500.
		q.volume += order.quantity;
		return q.volume;
	}

	/**
	 * Points at the last quote handed out, at none before the first.
	 **/
	public synchronized pRec ping()
	{
		pRec p = new pRec();
		p.value = last;
		return p;
	}

	public static void main(String[] args) throws IOException
	{
		Svc svc = new QuoteServer();

		try
		{
			svc.run();
		        System.out.println("server exited");
		}
		catch (rpc_err r)
		{
                        System.out.println("Fail to run server:" +
				r.toString());
		}
	}
}
