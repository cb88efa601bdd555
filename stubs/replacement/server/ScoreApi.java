/* Replacement server (stand-in, see ApiServer): the endpoints of one part of the app. */
package replacement.server;

public class ScoreApi {
    static void register(ApiServer server) {
    }
}
