/**
 * Quote record sent over XDR: company name, bid, ask, volume, trend character and a comp_profile
 * reference, written and read in that exact order so both sides stay aligned.
 */
public class quoteRec implements netbula.ORPC.XDT {
  public String company_name;
  public double bid;
  public double ask;
  public int volume;
  public char trend;
  public comp_profile prof;
  public void xdr(netbula.ORPC.XDR message) throws netbula.ORPC.XDRError {
    switch (message.xdr_op) {
      case netbula.ORPC.XDR.XDR_ENCODE:
        // Adding or reordering a field here needs the same change in the decode branch and on the
        // peer, or every later field is misread.
        message.enc_String(company_name);
        message.enc_double(bid);
        message.enc_double(ask);
        message.enc_int(volume);
        message.enc_char(trend);
        message.enc_ref(prof);
        return;
      case netbula.ORPC.XDR.XDR_DECODE:
        company_name=message.dec_String();
        bid=message.dec_double();
        ask=message.dec_double();
        volume=message.dec_int();
        trend=message.dec_char();
        // dec_ref is given a fresh comp_profile to decode into, and its result is cast back.
        prof=(comp_profile)message.dec_ref(new comp_profile());
        return;
    }
  }

  public netbula.ORPC.XDT[] getArray(int size) {
    return new quoteRec[size];
  }

  public netbula.ORPC.XDT Clone() {
    return new quoteRec();
  }

}
