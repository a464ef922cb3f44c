/*
 * Fixed-layout statistics record that converts itself to and from XDR. xdr reads the direction
 * from the stream and handles every field in one fixed order. The wire carries no field names, so
 * the encode and decode lists must stay in step; a field added to one branch but not the other
 * shifts every later value.
 */
import netbula.ORPC.XDR;
import netbula.ORPC.XDRError;
import netbula.ORPC.XDT;

public class statstime implements XDT{
        /**
         * The three int arrays are preallocated at 4, 4 and 3 and passed to the same vector call
         * in both directions. Decode therefore fills them in place, and their lengths set how many
         * ints are handled.
         */
        public  int []cp_time = new int[4] ;
        public  int []dk_xfer = new int[4] ;
        public  int v_pgpgin;
        public  int v_pgpgout;
        public  int v_pswpin;
        public  int v_pswpout;
        public  int v_intr;
        public  int if_ipackets;
        public  int if_ierrors;
        public  int if_oerrors;
        public  int if_collisions;
        public  int v_swtch;
        public  int []avenrun = new int[3] ;
        public  rstat_timeval boottime = new rstat_timeval();
        public  rstat_timeval curtime = new rstat_timeval();
        public  int if_opackets;
        public XDT Clone() {
            return(new statstime());
        }
        public XDT[] getArray(int j) {
            return(new statstime[j]);
        }
        public void xdr(XDR xdr) throws XDRError {
            switch(xdr.xdr_op){
                case XDR.XDR_ENCODE:
                   xdr.xdr_int_vec( cp_time );
                   xdr.xdr_int_vec( dk_xfer );
                   xdr.enc_int(v_pgpgin);
                   xdr.enc_int(v_pgpgout);
                   xdr.enc_int(v_pswpin);
                   xdr.enc_int(v_pswpout);
                   xdr.enc_int(v_intr);
                   xdr.enc_int(if_ipackets);
                   xdr.enc_int(if_ierrors);
                   xdr.enc_int(if_oerrors);
                   xdr.enc_int(if_collisions);
                   xdr.enc_int(v_swtch);
                   xdr.xdr_int_vec( avenrun );
                   // The two timevals are preallocated and serialise themselves, nested between
                   // avenrun and if_opackets.
                   boottime.xdr(xdr);
                   curtime.xdr(xdr);
                   xdr.enc_int(if_opackets);
                   return;
                case XDR.XDR_DECODE:
                   xdr.xdr_int_vec( cp_time );
                   xdr.xdr_int_vec( dk_xfer );
                   this.v_pgpgin = xdr.dec_int();
                   this.v_pgpgout = xdr.dec_int();
                   this.v_pswpin = xdr.dec_int();
                   this.v_pswpout = xdr.dec_int();
                   this.v_intr = xdr.dec_int();
                   this.if_ipackets = xdr.dec_int();
                   this.if_ierrors = xdr.dec_int();
                   this.if_oerrors = xdr.dec_int();
                   this.if_collisions = xdr.dec_int();
                   this.v_swtch = xdr.dec_int();
                   xdr.xdr_int_vec( avenrun );
                   boottime.xdr(xdr);
                   curtime.xdr(xdr);
                   this.if_opackets = xdr.dec_int();
                   return;
                 // Any other operation leaves the record untouched.
                 default: return;
            }
        }

}
