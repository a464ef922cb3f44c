/*
 * Discriminated union: which is sent first and picks the arm, 1 for the int iv and 2 for the quote
 * q; any other value sends nothing more.
 */
import netbula.ORPC.XDR;
import netbula.ORPC.XDRError;
import netbula.ORPC.XDT;

public class un implements XDT{
        public  int which;
        public  int iv;
        public  quote q = new quote();
        public XDT Clone() {
            return(new un());
        }
        public XDT[] getArray(int j) {
            return(new un[j]);
        }
        public void xdr(XDR xdr) throws XDRError {
            switch(xdr.xdr_op){
                case XDR.XDR_ENCODE:
                   xdr.enc_int(which);
                   switch ( which ) {
                   case 1 :   xdr.enc_int(iv);
                    return;
                   case 2 :  q.xdr(xdr);
                    return;
                    }
                return;
                case XDR.XDR_DECODE:
                   // Decode reads the discriminant before choosing, so the arm read matches what
                   // the sender wrote, and the arm not taken keeps its earlier value. For example,
                   // which 2 reads only q and leaves iv as it was.
                   this.which = xdr.dec_int();
                   switch ( which ) {
                   case 1 :   this.iv = xdr.dec_int();
                    return;
                   case 2 :  
                       q.xdr(xdr);
                    return;
                    }
                return;
                 default: return;
            }
        }

}
