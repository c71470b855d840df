/*
 * Adapts each incoming Request into a Resource<Sorter?> emitted on the wrapped collector. Target
 * URLs yield a failure carrying the URL; otherwise a Sorter is built from the response's resource,
 * bound to meta.lifecycle, given data according to the response type, and emitted as success.
 */
package o

import app.Resource

import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector

internal class FilteringCollector(
	private val collector: FlowCollector<Resource<Sorter?>>,
	private val meta: Meta
): FlowCollector<Request> {

	override suspend fun emit(value: Request) {
		write(value)
	}


	suspend fun write(req: Request) {
		if (StringUtils2.isTargetUrl(req.url)) {
			collector.emit(Resource.failure(
				ErrorType.Network.Generic(message = req.url),
				Sorter(meta.lifecycle)
			))
			return
		}
		val res = req.response
		var sorter: Sorter? = null
		// A null response or resource leaves sorter null, so the steps below do nothing and
		// success(null) is emitted.
		res?.resource()?.let {
			sorter = SorterFactory.create(it)
			sorter?.bind(meta.lifecycle)
		}

		when (req.response) {
			is MainDocResponse -> {
				(req.response as? MainDocResponse)?.read()?.let { d ->
					sorter?.handler()?.setData(d.read())
					sorter?.handler()?.handle(d.readSource())
				}
			}

			is ApiResponse -> {
				sorter?.handler()?.handle(SorterFactory.fromItems((req.response as? ApiResponse)?.read()?.items()))
			}
		}
		collector.emit(Resource.success(sorter))
	}
}
