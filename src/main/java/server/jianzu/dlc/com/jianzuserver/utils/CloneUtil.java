/*
 * Copies an object by writing it to an in-memory byte array with Java serialization and reading it
 * back. Every object reachable from obj must be Serializable, or writeObject throws
 * NotSerializableException. Transient fields come back with their default values.
 */
package server.jianzu.dlc.com.jianzuserver.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 深拷贝: 序列化后再读回, 得到与原对象无共享的副本
 */
public class CloneUtil {

    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T clone(T obj) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(obj);
        // Closing flushes the stream, so toByteArray sees every written byte.
        oos.close();
        ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()));
        return (T) ois.readObject();
    }
}
