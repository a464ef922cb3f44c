/*
 * One login entry with its idle time: the nested ru_utmp is written or read first, then ui_idle as
 * an int, in the same order both ways.
 */
import netbula.ORPC.XDR;
import netbula.ORPC.XDRError;
import netbula.ORPC.XDT;

public class utmpidle implements XDT{
        public  ru_utmp ui_utmp = new ru_utmp();
        public  int ui_idle;
        public XDT Clone() {
            return(new utmpidle());
        }
        public XDT[] getArray(int j) {
            return(new utmpidle[j]);
        }
        public void xdr(XDR xdr) throws XDRError {
            switch(xdr.xdr_op){
                case XDR.XDR_ENCODE:
                   ui_utmp.xdr(xdr);
                   xdr.enc_int(ui_idle);
                   return;
                case XDR.XDR_DECODE:
                   // ui_utmp is preallocated, so decode fills it in place rather than replacing
                   // it.
                   ui_utmp.xdr(xdr);
                   this.ui_idle = xdr.dec_int();
                   return;
                 default: return;
            }
        }

}
