/**
 * Remote string-messaging call with its default program, version and procedure numbers.
 */
public interface msg {
  public String sendmsg(String arg) throws netbula.ORPC.rpc_err;

  public static final int _def_pno = 1234567;
  public static final int _def_vno = 1;
  public static final int _sendmsg_proc = 2;
}
