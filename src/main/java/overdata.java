/**
 * XDR record of two ints and a string, encoded and decoded in one fixed order: cb_pno, cb_vno,
 * then msg.
 */
public class overdata implements netbula.ORPC.XDT {
  public int cb_pno;
  public int cb_vno;
  public String msg;
  public void xdr(netbula.ORPC.XDR message) throws netbula.ORPC.XDRError {
    // Any other xdr_op value matches no case and leaves the fields untouched.
    switch (message.xdr_op) {
      case netbula.ORPC.XDR.XDR_ENCODE:
        message.enc_int(cb_pno);
        message.enc_int(cb_vno);
        message.enc_String(msg);
        return;
      case netbula.ORPC.XDR.XDR_DECODE:
        cb_pno=message.dec_int();
        cb_vno=message.dec_int();
        msg=message.dec_String();
        return;
    }
  }

  public netbula.ORPC.XDT[] getArray(int size) {
    return new overdata[size];
  }

  /**
   * Returns a fresh empty instance, not a copy of this one's fields.
   */
  public netbula.ORPC.XDT Clone() {
    return new overdata();
  }

}
