/**
 * Quote service interface: lookup by symbol, trade and ping, plus default program 22222, version 2
 * and procedure numbers 1 to 3.
 */
public interface quote_2 {
  public quoteRec get_quote(String arg) throws netbula.ORPC.rpc_err;

  public int trade(stockOrder arg) throws netbula.ORPC.rpc_err;

  public pRec ping() throws netbula.ORPC.rpc_err;

  public static final int _def_pno = 22222;
  public static final int _def_vno = 2;
  public static final int MAXLEN = 256;
  public static final int _get_quote_proc = 1;
  public static final int _trade_proc = 2;
  public static final int _ping_proc = 3;
}
