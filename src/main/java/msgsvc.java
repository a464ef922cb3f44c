/**
 * The msg service that MsgServ, ServMsg and ServletMsg run: sendmsg prints the message on the
 * server's console and answers it back.
 */
public class msgsvc extends msg_svcb
{
  public String sendmsg(String arg)
  {
    // Prints before answering, so the server console logs every message it echoes.
    System.out.println(arg);
    return arg;
  }
}
