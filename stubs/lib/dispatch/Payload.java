// Stand-in for the payment library's order payload type (not served by a registry).
package dispatch;

/** What a Dispatcher is given to pay for. */
public interface Payload {
}
