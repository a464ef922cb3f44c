/**
 * XDR record of two ints, v1 then v2, encoded and decoded in that order.
 */
public class quote implements netbula.ORPC.XDT {
  public int v1;
  public int v2;
  public void xdr(netbula.ORPC.XDR message) throws netbula.ORPC.XDRError {
    switch (message.xdr_op) {
      case netbula.ORPC.XDR.XDR_ENCODE:
        message.enc_int(v1);
        message.enc_int(v2);
        return;
      case netbula.ORPC.XDR.XDR_DECODE:
        v1=message.dec_int();
        v2=message.dec_int();
        return;
    }
  }

  public netbula.ORPC.XDT[] getArray(int size) {
    return new quote[size];
  }

  /**
   * Returns a new empty quote with zeroed fields, not a copy of this one.
   */
  public netbula.ORPC.XDT Clone() {
    return new quote();
  }

}
