/**
 * Remote file-transfer call plus its default program, version and procedure numbers.
 */
public interface filexfer {
  public void xferfile(NFiles files) throws netbula.ORPC.rpc_err;

  public static final int _def_pno = 12345678;
  public static final int _def_vno = 1;
  public static final int _xferfile_proc = 1;
}
