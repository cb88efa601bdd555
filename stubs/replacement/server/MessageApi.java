/* Replacement server (stand-in, see ApiServer): the endpoints of one part of the app. */
package replacement.server;

public class MessageApi {
    static void register(ApiServer server) {
    }
}
