/*
 * Holds the one-byte type and the file length that FileTransfer.encodeHeader packs into nine
 * bytes.
 */
package app.transfer;

public class TransferHeader {

    public byte type;
    public long length;

    public TransferHeader(byte type,long length){
        this.type = type;
        this.length = length;
    }


    public long getLength() {
        return length;
    }

    public byte getType() {
        return type;
    }
}
