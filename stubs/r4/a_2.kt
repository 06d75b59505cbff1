// Stands in for the futures library's listenable future.
package r4

import java.util.concurrent.Future

interface a_2 : Future<Any?>
