// [lib] Stand-in for events.Payload (the Facebook SDK's event parameters an EventReportTask sends; not identified exactly): plain.
package events;

public class Payload {
}
