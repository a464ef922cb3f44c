/*
 * Remote contract for the type test: default program and version, and two procedures exchanging
 * types.
 */
import netbula.ORPC.rpc_err;

public interface type_test {
  int _def_pno = 5252522;
  int _def_vno = 1;
  int    INT = 1;
  int    TS = 2;
    types  inc(types a0) throws rpc_err;
    types  dec(types a0) throws rpc_err;
  int    _inc_proc = 1;
  int    _dec_proc = 2;
}
