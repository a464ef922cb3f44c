/*
 * Order record that writes or reads, in order, an 8-character ticker, a one-character trade type
 * and an int quantity; the direction comes from the XDR stream's operation.
 */
import netbula.ORPC.XDR;
import netbula.ORPC.XDRError;
import netbula.ORPC.XDT;

public class stockOrder implements XDT{
        public  char []tick = new char[8] ;
        public  char trade_type;
        public  int quantity;
        public XDT Clone() {
            return(new stockOrder());
        }
        public XDT[] getArray(int j) {
            return(new stockOrder[j]);
        }
        public void xdr(XDR xdr) throws XDRError {
            switch(xdr.xdr_op){
                case XDR.XDR_ENCODE:
                   // tick is passed in both directions, so decode overwrites the existing 8 slots
                   // rather than allocating.
                   xdr.xdr_char_vec( tick );
                   xdr.enc_char(trade_type);
                   xdr.enc_int(quantity);
                   return;
                case XDR.XDR_DECODE:
                   xdr.xdr_char_vec( tick );
                   this.trade_type = xdr.dec_char();
                   this.quantity = xdr.dec_int();
                   return;
                 default: return;
            }
        }

}
