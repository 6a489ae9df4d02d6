// Stand-in for the ads SDK's adapter settings passed at start (no registry serves it here).
package k3;

public class d10 {
}
