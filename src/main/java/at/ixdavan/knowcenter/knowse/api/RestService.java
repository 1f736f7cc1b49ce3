/*
 * Contract for a service that can be started and stopped.
 */
package at.ixdavan.knowcenter.knowse.api;

public interface RestService {
	public void startService() throws Exception;
	
	public void stopService();
}
