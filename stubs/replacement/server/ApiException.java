/* Replacement server (stand-in, see ApiServer): an error reply with a non-zero code. */
package replacement.server;

public class ApiException extends Exception {
    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
