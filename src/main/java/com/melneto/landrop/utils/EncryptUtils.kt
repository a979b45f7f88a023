/*
 * Encrypts bytes with an RSA public key that is stored as a Base64 constant, using
 * RSA/ECB/PKCS1Padding, and returns the ciphertext Base64-encoded. The key is parsed again on
 * every call.
 */
package com.melneto.landrop.utils

import android.os.Build

import com.melneto.landrop.constants.Constants

import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64

import javax.crypto.Cipher

object EncryptUtils {

    private const val RSA = "RSA"
    private const val ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding"

    /**
     * describe：使用公钥对指定数据加密
     * @param data 待加密数据
     * @return 返回 Base64 字符串
     */
    fun encryptByPublicKey(data: ByteArray?): String {
        // java.util.Base64 needs API 26. Below that, no encryption is done and an empty string is
        // returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val base64Decoder = Base64.getDecoder()
            val publicKeyBytes = Constants.RSA_KEY
                .toByteArray(Charsets.UTF_8).let {
                    base64Decoder.decode(it)
                }
            val keyFactory = KeyFactory.getInstance(RSA)
            // The decoded bytes are read as an X.509 public key encoding, and malformed bytes make
            // generatePublic throw.
            val publicKey = keyFactory.generatePublic(X509EncodedKeySpec(publicKeyBytes))   // 获取公钥
            val cipher: Cipher = Cipher.getInstance(ECB_PKCS1_PADDING)              // 数据加密
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // PKCS#1 v1.5 allows at most the key length in bytes minus 11 of input, for example
            // 245 bytes for a 2048-bit key. Longer data makes doFinal throw.
            return Base64.getEncoder().encodeToString(cipher.doFinal(data))
        }
        return ""
    }

}
