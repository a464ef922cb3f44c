/*
 * Discriminated union like un, but the discriminant is a NUM object that serialises itself, and
 * its value field selects between the int iv and the quote q.
 */
import netbula.ORPC.XDR;
import netbula.ORPC.XDRError;
import netbula.ORPC.XDT;

public class un2 implements XDT{
        public  NUM which = new NUM();
        public  int iv;
        public  quote q = new quote();
        public XDT Clone() {
            return(new un2());
        }
        public XDT[] getArray(int j) {
            return(new un2[j]);
        }
        public void xdr(XDR xdr) throws XDRError {
            switch(xdr.xdr_op){
                case XDR.XDR_ENCODE:
                   which.xdr(xdr);
                   // The discriminant has just been written. Its value picks the arm, and values
                   // other than 1 or 2 add nothing after it.
                   switch (which.value ) {
                   case NUM.ONE :   xdr.enc_int(iv);
                    return;
                   case NUM.TWO :  q.xdr(xdr);
                    return;
                    }
                return;
                case XDR.XDR_DECODE:
                   // Decoding which in place sets which.value before the switch reads it. A value
                   // matching neither arm leaves iv and q untouched, and so does the arm not
                   // chosen.
                   which.xdr(xdr);
                   switch ( which.value ) {
                   case NUM.ONE :   this.iv = xdr.dec_int();
                    return;
                   case NUM.TWO :  
                       q.xdr(xdr);
                    return;
                    }
                return;
                 default: return;
            }
        }

}
