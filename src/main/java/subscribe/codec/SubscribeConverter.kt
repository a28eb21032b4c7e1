package subscribe.codec

import android.util.JsonReader
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixtetor.v1.helper.bean.SubscribeData
import encoding.MessageEncoder
import java.io.ByteArrayOutputStream
import java.io.IOException
import model.Message
import serialization.CodecRegistry
import transport.JsonConverter

/**
 * One class serves three roles: byte encoding of a Message, JSON parsing through Input.read, and
 * toggling a list row.
 */
class SubscribeConverter(kind: Int) : Input.Transformer, JsonConverter, OnItemChildClickListener {

    companion object {
        @JvmField
        val BYTES = SubscribeConverter(0)
        @JvmField
        val JSON = SubscribeConverter(1)
        @JvmField
        val ITEM_CLICK = SubscribeConverter(2)
    }

    /**
     * The value must be a Message or this throws ClassCastException. An IOException is swallowed,
     * so the result holds only the bytes written before it, possibly none.
     */
    override fun apply(value: Any): Any {
        val message: Message = value as Message
        val encoder: MessageEncoder = CodecRegistry.encoder
        val baos = ByteArrayOutputStream()
        try {
            encoder.encode(message, baos);
        } catch (ignore: IOException) {
        }
        return baos.toByteArray()
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader?): Any = Input.read(reader)

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The item at this position must be SubscribeData. The flag is flipped in place and only
        // that row is redrawn.
        val data = adapter.getItem(position) as SubscribeData
        data.isSubscribe = !data.isSubscribe
        adapter.notifyItemChanged(position)
    }

}
