/**
 * Wraps one quoteRec for XDR transfer, writing it with enc_ref and reading it back through
 * dec_ref, which is handed a fresh quoteRec and whose result is cast back.
 */
public class pRec implements netbula.ORPC.XDT {
  public quoteRec value;
  public void xdr(netbula.ORPC.XDR message) throws netbula.ORPC.XDRError {
    switch (message.xdr_op) {
      case netbula.ORPC.XDR.XDR_ENCODE:
        message.enc_ref(value);
        return;
      case netbula.ORPC.XDR.XDR_DECODE:
        value=(quoteRec)message.dec_ref(new quoteRec());
        return;
    }
  }

  public netbula.ORPC.XDT[] getArray(int size) {
    return new pRec[size];
  }

  public netbula.ORPC.XDT Clone() {
    return new pRec();
  }

}
